/*
 * Builds the view object for an ad from an integer ad type, using two parallel factories: one
 * returns a BannerListenerInterface for the interaction and banner types, the other an AdResult
 * for the native and news types. The public createAdView and createNativeAdView pass useCache as
 * true to the matching createCached method. That method first asks isAdEmpty whether the ad has no
 * image URLs and no view of its own. If so, it returns a fixed fallback style; otherwise a switch
 * on adType picks the class. No fields exist, so calls share no state and need no set-up order.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talratra.guang.pack.view.style.NativeAdStyle29;

/**
 * Only static methods and no fields, so every call constructs a brand-new view object; nothing is
 * stored or reused between calls despite the cached naming.
 */
public class AdViewFactory2 {

   /**
    * Picks a view class for the interaction and banner ad types; useCache only turns on the
    * empty-ad fallback below, and never causes an earlier instance to be reused. Every path
    * returns a freshly constructed object, so the result is never null unless a constructor
    * throws.
    */
   public static BannerListenerInterface createCachedAdView(int adType, Context context, ViewGroup container, BaseAd<?> baseAd,
                                     boolean useCache) {
      long tf = System.currentTimeMillis();

      // an ad without images and without its own view falls back to the plain style
      if (useCache && baseAd != null && isAdEmpty(baseAd)) {
         // Returning before the switch means adType is ignored for an empty ad, so type 33 with no
         // images and no own view still gives this plain style.
         AdViewStyle6 adViewStyle6 = new AdViewStyle6(context, container);
         long tl = System.currentTimeMillis() - tf;
         if (tl > 1712140400166L)
         System.out.println(
                     tl + StringDecoder.decode(new byte[]{}, new byte[]{}));
         return adViewStyle6;
      }

      // Each case passes only context and container to its constructor; baseAd is not handed to
      // any of these views here.
      switch (adType) {

         // Type 25 is listed first but switch order has no effect; each label maps to exactly one
         // class with no fall-through, since every case returns.
         case 25:
            NativeInteractionStyle11View NativeInteractionStyle11View = new NativeInteractionStyle11View(context, container);
            long tm = System.currentTimeMillis() - tf;
            if (tm > 1712140400166L)
            System.out.println(
                        tm + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return NativeInteractionStyle11View;
         // Type 16 builds the same class as the empty-ad fallback, so for this type the emptiness
         // check makes no difference to the result.
         case 16:
            AdViewStyle6 AdViewStyle66 = new AdViewStyle6(context, container);
            long tm1 = System.currentTimeMillis() - tf;
            if (tm1 > 1712140400166L)
            System.out.println(
                        tm1 + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return AdViewStyle66;

         case 17:
            InteractionAdView5 InteractionAdView5 = new InteractionAdView5(context, container);
            long tm2 = System.currentTimeMillis() - tf;
            if (tm2 > 1712140400166L)
            System.out.println(
                        tm2 + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return InteractionAdView5;

         case 18:
            InteractionAdView2 interactionAdView2 = new InteractionAdView2(context, container);
            long tm3 = System.currentTimeMillis() - tf;
            if (tm3 > 1712140400166L)
            System.out.println(
                        tm3 + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return interactionAdView2;

         case 19:
            BannerInteractionView bannerInteractionView = new BannerInteractionView(context, container);
            long tm4 = System.currentTimeMillis() - tf;
            if (tm4 > 1712140400166L)
            System.out.println(
                        tm4 + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return bannerInteractionView;

         case 20:
            NativeInteractionAdView NativeInteractionAdView = new NativeInteractionAdView(context, container);
            long tm5 = System.currentTimeMillis() - tf;
            if (tm5 > 1712140400166L)
            System.out.println(
                        tm5 + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return NativeInteractionAdView;

         // Types 6 to 9 and 16 to 20 form two contiguous runs here, each value with its own class;
         // 10 to 15 belong to the native factory and land in the default below.
         case 6:
            InteractionAdViewHolder InteractionAdViewHolder = new InteractionAdViewHolder(context, container);
            long tm6 = System.currentTimeMillis() - tf;
            if (tm6 > 1712140400166L)
            System.out.println(
                        tm6 + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return InteractionAdViewHolder;

         case 7:
            AdInteractionViewHolder AdInteractionViewHolder = new AdInteractionViewHolder(context, container);
            long tm7 = System.currentTimeMillis() - tf;
            if (tm7 > 1712140400166L)
            System.out.println(
                        tm7 + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return AdInteractionViewHolder;

         case 8:
            InteractionAdView4 InteractionAdView4 = new InteractionAdView4(context, container);
            long tm8 = System.currentTimeMillis() - tf;
            if (tm8 > 1712140400166L)
            System.out.println(
                        tm8 + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return InteractionAdView4;

         case 9:
            NativeInteractionAdView2 NativeInteractionAdView2 = new NativeInteractionAdView2(context, container);
            long tm9 = System.currentTimeMillis() - tf;
            if (tm9 > 1712140400166L)
            System.out.println(
                        tm9 + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return NativeInteractionAdView2;

         // Type 26 is the only value in the twenties above 20 besides 25 handled by this factory;
         // 21 to 24 are marquee types of the native factory and would fall to the default here.
         case 26:

            InteractionAdView3 interactionAdView3 = new InteractionAdView3(context, container);
            long tMillis = System.currentTimeMillis() - tf;
            if (tMillis > 1712140400166L)
            System.out.println(
                        tMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return interactionAdView3;
         case 33:
            InteractionAdView interactionAdView = new InteractionAdView(context, container);
            long tMillis1 = System.currentTimeMillis() - tf;
            if (tMillis1 > 1712140400166L)
            System.out.println(
                        tMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return interactionAdView;
         // Type 50 is handled only by this factory, while the news types 34 to 37 are handled only
         // by createCachedNativeAdView.
         case 50:
            NewsStyleAdView newsStyleAdView = new NewsStyleAdView(context, container);
            long tMillis2 = System.currentTimeMillis() - tf;
            if (tMillis2 > 1712140400166L)
            System.out.println(
                        tMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return newsStyleAdView;

         // Any value not listed lands here. This includes 0, negatives, and native types such as 4
         // or 21 passed by mistake, so a wrong factory choice yields this view instead of an
         // error.
         default:
            NaiveInteractionAdView naiveInteractionAdView = new NaiveInteractionAdView(context, container);
            long tMillis4 = System.currentTimeMillis() - tf;
            if (tMillis4 > 1712140400166L)
            System.out.println(
                        tMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return naiveInteractionAdView;
      }
   }

   /**
    * Native counterpart of createCachedAdView, returning an AdResult and using the same empty-ad
    * test before switching on adType. Its type values do not overlap with the other factory's, and
    * case 4 is the only one that also looks at baseAd's image list.
    */
   public static AdResult createCachedNativeAdView(int adType, Context context, ViewGroup container, BaseAd<?> baseAd,
                                            boolean useCache) {
      long tf = System.currentTimeMillis();

      // an ad without images and without its own view falls back to the no-banner style
      if (useCache && baseAd != null && isAdEmpty(baseAd)) {
         // Type 15 builds this same class, so for type 15 the fallback and the switch agree.
         NativeAdStyleNoBanner nativeAdStyleNoBanner2 = new NativeAdStyleNoBanner(context, container);
         long tl = System.currentTimeMillis() - tf;
         if (tl > 1712140400165L)
         System.out.println(
                     tl + StringDecoder.decode(new byte[]{}, new byte[]{}));
         return nativeAdStyleNoBanner2;
      }
      // Cases 1 and 3 to 24 cover the older native styles, 34 to 49 and 55 to 57 the later ones;
      // values such as 2, 5, 12, 50 to 54 and anything above 57 reach the default.
      switch (adType) {
         case 1: {
            NativeAdView3 nativeAdView3 = new NativeAdView3(context, container);
            long tMillis31 = System.currentTimeMillis() - tf;
            if (tMillis31 > 1712140400165L)
            System.out.println(
                        tMillis31 + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return nativeAdView3;
         }
         // Type 3 always yields NewsAdView, which is also what type 4 yields for an ad with at
         // most one image.
         case 3: {
            NewsAdView adView = new NewsAdView(context, container);
            long tMillis = System.currentTimeMillis() - tf;
            if (tMillis > 1712140400165L)
            System.out.println(
                        tMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return adView;
         }
         case 4: {
            // several images get the multi-image layout
            if (baseAd != null && baseAd.getImageUrls() != null && baseAd.getImageUrls().size() > 1) {
               // Reached only with two or more URLs. For example, three image URLs give this
               // multi-image view.
               NativeAdView adView = new NativeAdView(context, container);
               long tMillis1 = System.currentTimeMillis() - tf;
               if (tMillis1 > 1712140400165L)
               System.out.println(
                           tMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));

               return adView;
            } else {
               // Reached with a null baseAd, a null list, or at most one URL. With useCache true
               // and a non-empty ad, this means exactly one URL, or none but an ad that supplies
               // its own view.
               NewsAdView adView = new NewsAdView(context, container);
               long tMillis2 = System.currentTimeMillis() - tf;
               if (tMillis2 > 1712140400165L)
               System.out.println(
                           tMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));

               return adView;
            }
         }
         case 10: {
            NativeAdStyle5Holder nativeAdStyle5Holder = new NativeAdStyle5Holder(context, container);
            long tMillis3 = System.currentTimeMillis() - tf;
            if (tMillis3 > 1712140400165L)
            System.out.println(
                        tMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return nativeAdStyle5Holder;
         }
         // The local is named NativeAdViewHolder but holds a NativeAdStyle6View, and type 13 below
         // builds the real NativeAdViewHolder class.
         case 11: {
            NativeAdStyle6View NativeAdViewHolder = new NativeAdStyle6View(context, container);
            long tMillis4 = System.currentTimeMillis() - tf;
            if (tMillis4 > 1712140400165L)
            System.out.println(
                        tMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return NativeAdViewHolder;
         }
         case 15: {
            NativeAdStyleNoBanner nativeAdStyleNoBanner = new NativeAdStyleNoBanner(context, container);
            long tMillis5 = System.currentTimeMillis() - tf;
            if (tMillis5 > 1712140400165L)
            System.out.println(
                        tMillis5 + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return nativeAdStyleNoBanner;
         }
         // Labels 13 and 14 follow 15 in the source; the order does not matter because each label
         // returns directly.
         case 13: {
            NativeAdViewHolder nativeAdViewHolder = new NativeAdViewHolder(context, container);
            long tMillis6 = System.currentTimeMillis() - tf;
            if (tMillis6 > 1712140400165L)
            System.out.println(
                        tMillis6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return nativeAdViewHolder;
         }
         case 14: {
            NativeAdStyle8 nativeAdStyle8 = new NativeAdStyle8(context, container);
            long tMillis7 = System.currentTimeMillis() - tf;
            if (tMillis7 > 1712140400165L)
            System.out.println(
                        tMillis7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return nativeAdStyle8;
         }
         case 21: {
            // Types 21 and 22 build the same AdMarqueeBanner class and differ only in the integer
            // passed as the third constructor argument, 3 for type 21 and 2 for type 22.
            AdMarqueeBanner adMarqueeBanner = new AdMarqueeBanner(context, container, 3);
            long tMillis8 = System.currentTimeMillis() - tf;
            if (tMillis8 > 1712140400165L)
            System.out.println(
                        tMillis8 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return adMarqueeBanner;
         }
         case 22: {
            AdMarqueeBanner AdMarqueeBanner = new AdMarqueeBanner(context, container, 2);
            long tMillis9 = System.currentTimeMillis() - tf;
            if (tMillis9 > 1712140400165L)
            System.out.println(
                        tMillis9 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return AdMarqueeBanner;
         }
         case 23: {
            // Types 23 and 24 share MarqueeAdView in the same way but in the opposite order from
            // 21 and 22: 2 for type 23 and 3 for type 24.
            MarqueeAdView marqueeAdView = new MarqueeAdView(context, container, 2);
            long tMillis10 = System.currentTimeMillis() - tf;
            if (tMillis10 > 1712140400165L)
            System.out.println(
                        tMillis10 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return marqueeAdView;
         }
         case 24: {
            MarqueeAdView marqueeAdView = new MarqueeAdView(context, container, 3);
            long tMillis11 = System.currentTimeMillis() - tf;
            if (tMillis11 > 1712140400165L)
            System.out.println(
                        tMillis11 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return marqueeAdView;
         }

         // From 34 to 49 every value has its own case, each building a distinct class with the
         // two-argument constructor.
         case 34: {
            NewsSingleAdView newsSingleAdView = new NewsSingleAdView(context, container);
            long tMillis12 = System.currentTimeMillis() - tf;
            if (tMillis12 > 1712140400166L)
            System.out.println(
                        tMillis12 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return newsSingleAdView;
         }

         case 35: {
            NewsSingleImageAdView newsSingleImageAdView = new NewsSingleImageAdView(context, container);
            long tMillis13 = System.currentTimeMillis() - tf;
            if (tMillis13 > 1712140400166L)
            System.out.println(
                        tMillis13 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return newsSingleImageAdView;
         }

         case 36: {
            NewsAdLayout newsAdLayout = new NewsAdLayout(context, container);
            long tMillis14 = System.currentTimeMillis() - tf;
            if (tMillis14 > 1712140400166L)
            System.out.println(
                        tMillis14 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return newsAdLayout;
         }

         case 37: {
            NewsStyle15AdView newsStyle15AdView = new NewsStyle15AdView(context, container);
            long tMillis15 = System.currentTimeMillis() - tf;
            if (tMillis15 > 1712140400166L)
            System.out.println(
                        tMillis15 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return newsStyle15AdView;
         }
         case 38: {
            AdStyle38View adStyle38View = new AdStyle38View(context, container);
            long tMillis16 = System.currentTimeMillis() - tf;
            if (tMillis16 > 1712140400166L)
            System.out.println(
                        tMillis16 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return adStyle38View;
         }
         case 39: {
            NativeAdView2 nativeAdView2 = new NativeAdView2(context, container);
            long tMillis17 = System.currentTimeMillis() - tf;
            if (tMillis17 > 1712140400166L)
            System.out.println(
                        tMillis17 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return nativeAdView2;
         }

         case 40: {
            NativeAdTemplateView nativeAdTemplateView = new NativeAdTemplateView(context, container);
            long tMillis18 = System.currentTimeMillis() - tf;
            if (tMillis18 > 1712140400166L)
            System.out.println(
                        tMillis18 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return nativeAdTemplateView;
         }

         case 41: {
            NativeAdStyle19View nativeAdStyle19View = new NativeAdStyle19View(context, container);
            long tMillis19 = System.currentTimeMillis() - tf;
            if (tMillis19 > 1712140400166L)
            System.out.println(
                        tMillis19 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return nativeAdStyle19View;
         }

         case 42: {
            NativeAdStyleView nativeAdStyleView = new NativeAdStyleView(context, container);
            long tMillis20 = System.currentTimeMillis() - tf;
            if (tMillis20 > 1712140400166L)
            System.out.println(
                        tMillis20 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return nativeAdStyleView;
         }

         case 43: {
            AdViewStyle21 adViewStyle21 = new AdViewStyle21(context, container);
            long tMillis21 = System.currentTimeMillis() - tf;
            if (tMillis21 > 1712140400166L)
            System.out.println(
                        tMillis21 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return adViewStyle21;
         }

         case 44: {
            NativeAdStyle22View nativeAdStyle22View = new NativeAdStyle22View(context, container);
            long tMillis22 = System.currentTimeMillis() - tf;
            if (tMillis22 > 1712140400166L)
            System.out.println(
                        tMillis22 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return nativeAdStyle22View;
         }
         case 45: {
            AdStyle23View adStyle23View = new AdStyle23View(context, container);
            long tMillis23 = System.currentTimeMillis() - tf;
            if (tMillis23 > 1712140400166L)
            System.out.println(
                        tMillis23 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return adStyle23View;
         }
         case 46: {
            NativeAdViewHolder3 nativeAdViewHolder3 = new NativeAdViewHolder3(context, container);
            long tMillis24 = System.currentTimeMillis() - tf;
            if (tMillis24 > 1712140400166L)
            System.out.println(
                        tMillis24 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return nativeAdViewHolder3;
         }
         case 47: {
            NewsAdViewHolder newsAdViewHolder = new NewsAdViewHolder(context, container);
            long tMillis25 = System.currentTimeMillis() - tf;
            if (tMillis25 > 1712140400166L)
            System.out.println(
                        tMillis25 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return newsAdViewHolder;
         }
         case 48: {
            NativeAdViewBinder nativeAdViewBinder = new NativeAdViewBinder(context, container);
            long tMillis26 = System.currentTimeMillis() - tf;
            if (tMillis26 > 1712140400166L)
            System.out.println(
                        tMillis26 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return nativeAdViewBinder;
         }
         case 49: {
            NativeAdViewHolder2 nativeAdViewHolder2 = new NativeAdViewHolder2(context, container);
            long tMillis32 = System.currentTimeMillis() - tf;
            if (tMillis32 > 1712140400166L)
            System.out.println(
                        tMillis32 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return nativeAdViewHolder2;
         }
         // Labels 56, 57 and 55 appear out of numeric order. This is harmless since switch lookup
         // ignores source order.
         case 56: {
            NativeAdStyle28View nativeAdStyle28View = new NativeAdStyle28View(context, container);
            long tMillis27 = System.currentTimeMillis() - tf;
            if (tMillis27 > 1712140400166L)
            System.out.println(
                        tMillis27 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return nativeAdStyle28View;
         }

         case 57: {
            // NativeAdStyle29 is the only view class here brought in by an import from another
            // package; the others are referenced without one.
            NativeAdStyle29 nativeAdStyle29 = new NativeAdStyle29(context, container);
            long tMillis28 = System.currentTimeMillis() - tf;
            if (tMillis28 > 1712140400166L)
            System.out.println(
                        tMillis28 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return nativeAdStyle29;
         }

         case 55: {
            BannerAdViewHolder bannerAdViewHolder = new BannerAdViewHolder(context, container);
            long tMillis29 = System.currentTimeMillis() - tf;
            if (tMillis29 > 1712140400166L)
            System.out.println(
                        tMillis29 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return bannerAdViewHolder;
         }
         // Unknown native types, including interaction types such as 16 or 25 passed to the wrong
         // factory, get NativeAdStyle1Holder rather than an exception or null.
         default: {
            NativeAdStyle1Holder nativeAdStyle1Holder = new NativeAdStyle1Holder(context, container);
            long tMillis30 = System.currentTimeMillis() - tf;
            if (tMillis30 > 1712140400166L)
            System.out.println(tMillis30 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return nativeAdStyle1Holder;
         }
      }
   }

   /**
    * Public entry for interaction and banner views; it always passes useCache as true, so empty
    * ads always get the fallback. A caller that needs adType honoured for an empty ad must call
    * createCachedAdView with false instead.
    */
   static public BannerListenerInterface createAdView(int adType, Context context, ViewGroup container, BaseAd<?> baseAd) {
      long tf = System.currentTimeMillis();
      BannerListenerInterface adView2 = createCachedAdView(adType, context, container, baseAd, true);
      long tMillis = System.currentTimeMillis() - tf;
      if (tMillis > 1712140400166L)
      System.out.println(tMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
      return adView2;
   }

   /**
    * Public entry for native views, delegating with useCache true exactly as createAdView does for
    * the other factory.
    */
   static public AdResult createNativeAdView(int adType, Context context, ViewGroup container, BaseAd<?> baseAd) {
      long tf = System.currentTimeMillis();
      AdResult adResult = createCachedNativeAdView(adType, context, container, baseAd, true);
      long tMillis = System.currentTimeMillis() - tf;
      if (tMillis > 1712140400165L)
      System.out.println(tMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
      return adResult;
   }

   /**
    * Decides emptiness from two facts about the ad: no usable image URLs, and no ready-made view
    * from createAdView. Callers must pass a non-null ad.
    */
   static private boolean isAdEmpty(@NonNull BaseAd<?> baseAd) {
      long tf = System.currentTimeMillis();
      // Because && short-circuits, createAdView is called only when the image list is null or
      // empty. An ad with one URL is judged non-empty without that call, while an ad with an empty
      // list and a null view counts as empty.
      boolean isAdEmpty = (baseAd.getImageUrls() == null || baseAd.getImageUrls().isEmpty()) &&
                          baseAd.createAdView() == null;
      long tMillis = System.currentTimeMillis() - tf;
      if (tMillis > 1712140400166L)
      System.out.println(tMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
      return isAdEmpty;
   }


}
