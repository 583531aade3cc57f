/*
 * Holds one drama series' metadata as fastjson maps it, with each field tied by @JSONField to a
 * fixed JSON key, plus a field-by-field copy helper and a string form for logging.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class DramaInfo2 {
    @JSONField(name = "authorId")
    public String authorId;
    @JSONField(name = "authorName")
    public String authorName;
    @JSONField(name = "totalEpisodeCount")
    public int totalEpisodeCount;

    @JSONField(name = "tubeId")
    public long tubeId;

    @JSONField(name = "tubeName")
    public String tubeName;

    @JSONField(name = "playCount")
    public long playCount;

    @JSONField(name = "coverUrl")
    public String coverUrl;

    /**
     * The JSON key is isFinished while the field is named finished; the annotation keeps that
     * mapping.
     */
    @JSONField(name = "isFinished")
    public boolean finished;

    @JSONField(name = "freeEpisodeCount")
    public int freeEpisodeCount;

    @JSONField(name = "unlockEpisodeCount")
    public int unlockEpisodeCount;

    /**
     * Typed as Object, so it holds whatever fastjson produces for that key; copy leaves it out.
     */
    @JSONField(name = "kSTubeDetailParam")
    public Object detailParam;

    /**
     * Builds a new instance by assigning each field in turn, but detailParam is not copied and
     * stays null in the result. A null argument throws NullPointerException on the first field
     * read.
     */
    public static DramaInfo2 copy(DramaInfo2 dramaInfo2) {
        DramaInfo2 dramaInfo22 = new DramaInfo2();
        dramaInfo22.authorId = dramaInfo2.authorId;
        dramaInfo22.authorName = dramaInfo2.authorName;
        dramaInfo22.tubeId = dramaInfo2.tubeId;
        dramaInfo22.tubeName = dramaInfo2.tubeName;
        dramaInfo22.totalEpisodeCount = dramaInfo2.totalEpisodeCount;
        dramaInfo22.playCount = dramaInfo2.playCount;
        dramaInfo22.coverUrl = dramaInfo2.coverUrl;
        dramaInfo22.finished = dramaInfo2.finished;
        dramaInfo22.freeEpisodeCount = dramaInfo2.freeEpisodeCount;
        dramaInfo22.unlockEpisodeCount = dramaInfo2.unlockEpisodeCount;
        return dramaInfo22;
    }

    @Override
    public String toString() {
        // Each field value follows a decoded label, with a quote character after each
        // string-valued field and a closing brace at the end; null fields print as null.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.authorId + '\'' + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.authorName + '\'' + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.tubeId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.tubeName + '\'' + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.totalEpisodeCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.playCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.coverUrl + '\'' + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.finished + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.freeEpisodeCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.unlockEpisodeCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.detailParam + '}';
    }
}
