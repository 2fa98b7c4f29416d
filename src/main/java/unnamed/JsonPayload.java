/*
 * Named subclass of the org.json JSONObject with no added members or behaviour.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonPayload extends JSONObject {
}
