/*
 * Holds a set of named String constants, each produced by passing two byte arrays to
 * StringDecoder.decode. The names pair with loader-cache operations (load, get, put, release,
 * cache) and with parts of a native ad layout (title, image, close button, ad tag, container,
 * slot, placement). Nothing here is mutable, and every value is fixed once the class is
 * initialized.
 */
package unnamed;

/**
 * Each initializer calls a method, so these fields are not compile-time constants and are never
 * inlined into callers. Reading any one of them from another class initializes this class, which
 * runs every decode call in declaration order.
 */
public class AdStringKeys {
    /**
     * The two arrays are passed to decode as separate arguments, and how they combine is up to
     * StringDecoder, so changing either array changes the resulting key.
     */
    public static final String keyLoadAd = StringDecoder.decode(
            new byte[]{
            }, new byte[]{
            });

    public static final String keyAdView = StringDecoder.decode(
            new byte[]{
            }, new byte[]{
            });

    public static final String keyAdRoot = StringDecoder.decode(
            new byte[]{
            }, new byte[]{
            });

    public static final String keyLayoutId = StringDecoder.decode(
            new byte[]{
            }, new byte[]{
            });

    public static final String keyDescription = StringDecoder.decode(
            new byte[]{
            }, new byte[]{
            });

    public static final String keyTitle = StringDecoder.decode(
            new byte[]{
            }, new byte[]{
            });

    public static final String keyAdImage = StringDecoder.decode(
            new byte[]{
            }, new byte[]{
            });

    public static final String keyCloseButton = StringDecoder.decode(
            new byte[]{
            }, new byte[]{
            });

    public static final String keyInfo = StringDecoder.decode(
            new byte[]{
            }, new byte[]{
            });

    public static final String keyAdTag = StringDecoder.decode(
            new byte[]{
            }, new byte[]{
            });

    public static final String keyDownloadButton = StringDecoder.decode(
            new byte[]{
            }, new byte[]{
            });

    public static final String keyNewsInfo = StringDecoder.decode(
            new byte[]{
            }, new byte[]{
            });

    public static final String keyAdTagView = StringDecoder.decode(
            new byte[]{
            }, new byte[]{
            });

    public static final String keyNewsTitle = StringDecoder.decode(
            new byte[]{
            }, new byte[]{
            });

    /**
     * keyGetAdLoader, keyLoadAdLoaders, keyCachedLoader, keyRelease, keyPut and keyCache share
     * names with the methods of AdLoaderCache3, but nothing in this class links them, so any
     * mapping is made by the code that reads them.
     */
    public static final String keyGetAdLoader = StringDecoder.decode(
            new byte[]{
            }, new byte[]{
            });

    public static final String keyLoadAdLoaders = StringDecoder.decode(
            new byte[]{
            }, new byte[]{
            });

    public static final String keyCachedLoader = StringDecoder.decode(
            new byte[]{
            }, new byte[]{
            });

    public static final String keyRelease = StringDecoder.decode(
            new byte[]{
            }, new byte[]{
            });

    public static final String keyPut = StringDecoder.decode(
            new byte[]{
            }, new byte[]{
            });

    public static final String keyCache = StringDecoder.decode(
            new byte[]{
            }, new byte[]{
            });
    public static final String keyContainer = StringDecoder.decode(
            new byte[]{
            }, new byte[]{
            });

    public static final String keyBannerContainer = StringDecoder.decode(
            new byte[]{
            }, new byte[]{
            });

    public static final String keyAdSource = StringDecoder.decode(
            new byte[]{
            }, new byte[]{
            });

    public static final String keySlot = StringDecoder.decode(
            new byte[]{
            }, new byte[]{
            });

    public static final String keyFill = StringDecoder.decode(
            new byte[]{
            }, new byte[]{
            });

    public static final String keyAdPlacement = StringDecoder.decode(
            new byte[]{
            }, new byte[]{
            });

    public static final String keyBind = StringDecoder.decode(
            new byte[]{
            }, new byte[]{
            });

    /**
     * keyMutation is initialized last, so it is assigned only after every earlier decode call has
     * returned. If any decode call throws, class initialization fails: the first access raises
     * ExceptionInInitializerError and later accesses raise NoClassDefFoundError.
     */
    public static final String keyMutation = StringDecoder.decode(
            new byte[]{
            }, new byte[]{
            });
}
