/*
 * Routes a JSON node to one of three handlers by its type.id value: 1 goes to the single handler,
 * 2 and 3 to the pair handler, and 4 to the quad handler.
 */
package priralio;

import util.IdParser;

import json.JsonException;
import json.JsonNode;

public class TypeDispatcher implements JsonHandler {
    public final int typeSingle = 1;
    public final int typePair = 2;
    public final int typeTriple = 3;
    public final int typeQuad = 4;

    public final JsonHandler pairHandler;
    public final JsonHandler quadHandler;
    public final JsonHandler singleHandler;

    public final String typeKey = "type";
    public final String idKey = "id";

    /**
     * Arguments come in the order pair, quad, single.
     */
    public TypeDispatcher(JsonHandler pair, JsonHandler quad, JsonHandler single) {
        this.pairHandler = pair;
        this.quadHandler = quad;
        this.singleHandler = single;
    }

    @Override
    public void handle(JsonNode json) throws JsonException {
        // Any other type id is dropped, with no handler call and no error.
        int type = IdParser.parse(json.getStringAt(typeKey, idKey));
        if (type == typeSingle) {
            singleHandler.handle(json);
        } else if (type == typePair || type == typeTriple) {
            pairHandler.handle(json);
        } else if (type == typeQuad) {
            quadHandler.handle(json);
        }
    }
}
