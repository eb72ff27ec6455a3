package duel.detail;

public interface ContentHolder {

    /**
     * The feed metadata (signature, timestamps) that came with this content.
     */
    MetaData getMetaData();
}
