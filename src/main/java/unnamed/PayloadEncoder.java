package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class PayloadEncoder {
    public static String formatJson(String jsonString) {
        long start_time = System.currentTimeMillis();
        try {
            if (jsonString != null && !"".equals(jsonString)) {
                StringBuilder formattedJson = new StringBuilder();
                char lastChar = '\u0000';
                int indentLevel = 0;
                boolean inQuotes = false;
                for (int index = 0; index < jsonString.length(); index++) {
                    char currentChar = jsonString.charAt(index);
                    switch (currentChar) {
                        case '"':
                            if (lastChar != '\\') {
                                inQuotes = !inQuotes;
                            }
                            formattedJson.append(currentChar);
                            break;
                        case ',':
                            formattedJson.append(currentChar);
                            if (lastChar != '\\' && !inQuotes) {
                                formattedJson.append('\n');
                                appendIndent(formattedJson, indentLevel);
                            }
                            break;
                        case '[':
                        case '{':
                            formattedJson.append(currentChar);
                            if (!inQuotes) {
                                formattedJson.append('\n');
                                indentLevel++;
                                appendIndent(formattedJson, indentLevel);
                            }
                            break;
                        case ']':
                        case '}':
                            if (!inQuotes) {
                                formattedJson.append('\n');
                                indentLevel--;
                                appendIndent(formattedJson, indentLevel);
                            }
                            formattedJson.append(currentChar);
                            break;
                        default:
                            formattedJson.append(currentChar);
                            break;
                    }
                    lastChar = currentChar;
                }
                return formattedJson.toString();
            }
        } catch (Exception e) {
        } finally {
            long end_time = System.currentTimeMillis();
            long run_time = end_time - start_time;
            if (run_time > 1712140400595L) {
                System.out.println(run_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return "";
    }
    private static void appendIndent(StringBuilder formattedJson, int indentLevel) {
        long start_time = System.currentTimeMillis();
        try{
            for (int i = 0; i < indentLevel; i++) {
                formattedJson.append('\t');
            }
        }
        catch (Exception e){
        } finally {
            long end_time = System.currentTimeMillis();
            long run_time = end_time - start_time;
            if (run_time > 1712140400595L) {
                System.out.println(run_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
    public static String getStringOrNull(JSONObject jsonObject, String key) throws JSONException {
        long start_time = System.currentTimeMillis();
        try {
            if (jsonObject.has(key) && !jsonObject.isNull(key)) {
                return jsonObject.getString(key);
            } else {
                return null;
            }
        } finally {
            long end_time = System.currentTimeMillis();
            long run_time = end_time - start_time;
            if (run_time > 1712140400595L) {
                System.out.println(run_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
