/*
 * Contract for anything that can supply its MetaData settings object.
 */
package duel.detail;

public interface ContentHolder {

    MetaData getSettings();
}
