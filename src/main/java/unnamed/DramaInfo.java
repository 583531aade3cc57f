/*
 * Holds a drama record that fastjson maps to and from JSON, each field bound to the key named in
 * its JSONField annotation. copy builds a new record from an existing one but restarts its
 * progress. toString renders every field.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class DramaInfo {

    /**
     * STATE_ON and STATE_OFF are the values of status; a record parsed without a status key keeps
     * STATE_OFF from its initializer.
     */
    public static final int STATE_ON = 1;
    public static final int STATE_OFF = 0;

    @JSONField(name = "scriptName")
    //剧名
    public String scriptName;
    @JSONField(name = "total")
    public int total;
    @JSONField(name = "type")
    //作品类型
    public String type;
    @JSONField(name = "title")
    public String title;
    @JSONField(name = "scriptAuthor")
    //作者
    public String scriptAuthor;
    @JSONField(name = "id")
    public long id;
    @JSONField(name = "coverImage")
    public String coverImage;
    @JSONField(name = "csjDPDrama")
    public Object csjDrama;
    @JSONField(name = "desc")
    public String description;
    @JSONField(name = "status")
    public int status = STATE_OFF;
    /**
     * Defaults to 1, so a record parsed without a current key starts at 1.
     */
    @JSONField(name = "current")
    public int current = 1;

    /**
     * Copies field by field but always sets current to 1, e.g. a source at current 5 yields a copy
     * at 1. Strings and csjDrama are shared references, not duplicated, and a null argument throws
     * NullPointerException.
     */
    public static DramaInfo copy(DramaInfo dramaInfo) {
        DramaInfo dramaInfo1 = new DramaInfo();
        dramaInfo1.id = dramaInfo.id;
        dramaInfo1.title = dramaInfo.title;
        dramaInfo1.coverImage = dramaInfo.coverImage;
        dramaInfo1.status = dramaInfo.status;
        dramaInfo1.total = dramaInfo.total;
        dramaInfo1.current = 1;
        dramaInfo1.type = dramaInfo.type;
        dramaInfo1.description = dramaInfo.description;
        dramaInfo1.scriptName = dramaInfo.scriptName;
        dramaInfo1.scriptAuthor = dramaInfo.scriptAuthor;
        dramaInfo1.csjDrama = dramaInfo.csjDrama;
        return dramaInfo1;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes while numbers are not, and null fields print
        // as null.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + id +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + title + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + coverImage + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + status +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + total +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + current +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + type + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + description + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + scriptName + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + scriptAuthor + '\'' +
                '}';
    }
}
