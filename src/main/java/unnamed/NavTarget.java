package unnamed;

/** Where the launcher's home navigation goes: a route path or a page URL. */
public class NavTarget {
    public String path;
    public String url;
}
