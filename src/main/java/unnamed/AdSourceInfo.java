/*
 * Plain record of one ad source: its name, SDK and loader classes, type and id.
 */
package unnamed;

public class AdSourceInfo {
    public String sourceName;
    public Class<?> sdkClass;
    public Class<?> loaderClass;
    public int sourceType;
    public String sourceId;
}
