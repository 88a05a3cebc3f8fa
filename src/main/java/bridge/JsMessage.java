/*
 * type is fixed at construction; the function name, callback id and parameters are set afterwards
 * through the public fields.
 */
package bridge;

import org.json.JSONObject;

/**
 * A message between the auth page's script and the app: its type, function, parameters and the
 * id of the script's callback.
 */
public class JsMessage {
    public final String type;
    public String funcName;
    public String callbackId;
    public JSONObject params;

    public JsMessage(String type) {
        this.type = type;
    }
}
