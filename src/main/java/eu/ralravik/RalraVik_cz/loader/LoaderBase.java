package eu.ralravik.RalraVik_cz.loader;

public abstract class LoaderBase {
}
