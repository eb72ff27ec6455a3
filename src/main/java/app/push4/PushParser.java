/*
 * Turns one raw pushed string into an UpdateData value.
 */
package app.push4;

import app.datastream.UpdateData;

public interface PushParser {

    UpdateData resolve(String data);
}
