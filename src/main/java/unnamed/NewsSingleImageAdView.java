/*
 * Supplies the views for a single-image native ad style. It names the layout resource, finds the
 * title and image container inside bannerRoot, and returns null for the description, icon,
 * call-to-action, logo and close views, so this style shows only a title and one image. The image
 * container serves both as the click view and as the host for the BannerImageLoader installed by
 * initShakeListener. Each method times its body and prints a decoded suffix only when the elapsed
 * time exceeds a fixed threshold, which never changes what it returns.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsSingleImageAdView extends AbstractNativeAdView {
   /**
    * Passes rootView to AbstractNativeAdView unchanged and keeps no state of its own.
    */
   public NewsSingleImageAdView(Context context, ViewGroup rootView) {
      super(context, rootView);
   }

   @Override
   public int getLayoutId() {
      long startTime = System.currentTimeMillis();

      long endTime = System.currentTimeMillis();
      long timeSpent = endTime - startTime;
      if (timeSpent > 1712140400167L) {
         byte[] dictionary = {

         };
         byte[] encryptedBytes = {

         };
         String key = StringDecoder.decode(dictionary, encryptedBytes);
         System.out.println(timeSpent + key);
      }
      // Fixed layout for this style; the ids looked up below must exist in it.
      return R.layout.yg_sdk_native_ad_style_13;
   }

   @Override
   public void initShakeListener() {
      long startTime = System.currentTimeMillis();
      // Installs a BannerImageLoader on the image container rather than any shake handling. It
      // calls getBannerContainer, so bannerRoot must already hold the layout when this runs.
      this.setNativeListener(new BannerImageLoader(this.getBannerContainer()));

      long endTime = System.currentTimeMillis();
      long timeSpent = endTime - startTime;
      if (timeSpent > 1712140400167L) {
         byte[] dictionary = {

         };
         byte[] encryptedBytes = {

         };
         String key = StringDecoder.decode(dictionary, encryptedBytes);
         System.out.println(timeSpent + key);
      }
   }

   @Override
   @NonNull
   public View getClickView() {
      long startTime = System.currentTimeMillis();

      long endTime = System.currentTimeMillis();
      long timeSpent = endTime - startTime;
      if (timeSpent > 1712140400167L) {
         byte[] dictionary = {

         };
         byte[] encryptedBytes = {

         };
         String key = StringDecoder.decode(dictionary, encryptedBytes);
         System.out.println(timeSpent + key);
      }
      // The whole image container is the click target, so a tap anywhere on the image counts as a
      // click.
      return this.getBannerContainer();
   }

   @Override
   public TextView getDescriptionView() {
      long startTime = System.currentTimeMillis();

      long endTime = System.currentTimeMillis();
      long timeSpent = endTime - startTime;
      if (timeSpent > 1712140400167L) {
         byte[] dictionary = {

         };
         byte[] encryptedBytes = {

         };
         String key = StringDecoder.decode(dictionary, encryptedBytes);
         System.out.println(timeSpent + key);
      }
      // This style has no description text.
      return null;
   }

   @Override
   public ViewGroup getBannerContainer() {
      long startTime = System.currentTimeMillis();

      long endTime = System.currentTimeMillis();
      long timeSpent = endTime - startTime;
      if (timeSpent > 1712140400167L) {
         byte[] dictionary = {

         };
         byte[] encryptedBytes = {

         };
         String key = StringDecoder.decode(dictionary, encryptedBytes);
         System.out.println(timeSpent + key);
      }
      // Searches bannerRoot on every call rather than caching the result; findViewById returns
      // null when the id is absent.
      return (ViewGroup)this.bannerRoot.findViewById(R.id.news_single_img);
   }

   @Override
   public TextView getTitleView() {
      long startTime = System.currentTimeMillis();

      long endTime = System.currentTimeMillis();
      long timeSpent = endTime - startTime;
      if (timeSpent > 1712140400167L) {
         byte[] dictionary = {

         };
         byte[] encryptedBytes = {

         };
         String key = StringDecoder.decode(dictionary, encryptedBytes);
         System.out.println(timeSpent + key);
      }
      // The title comes from news_title in the same layout.
      return (TextView)this.bannerRoot.findViewById(R.id.news_title);
   }

   @Override
   public ImageView getIconView() {
      long startTime = System.currentTimeMillis();

      long endTime = System.currentTimeMillis();
      long timeSpent = endTime - startTime;
      if (timeSpent > 1712140400167L) {
         byte[] dictionary = {

         };
         byte[] encryptedBytes = {

         };
         String key = StringDecoder.decode(dictionary, encryptedBytes);
         System.out.println(timeSpent + key);
      }
      // Icon, call-to-action and logo are all absent in this style, and callers receive null for
      // each.
      return null;
   }

   @Override
   public TextView getCtaView() {
      long startTime = System.currentTimeMillis();

      long endTime = System.currentTimeMillis();
      long timeSpent = endTime - startTime;
      if (timeSpent > 1712140400167L) {
         byte[] dictionary = {

         };
         byte[] encryptedBytes = {

         };
         String key = StringDecoder.decode(dictionary, encryptedBytes);
         System.out.println(timeSpent + key);
      }
      return null;
   }

   @Override
   public ImageView getLogoView() {
      long startTime = System.currentTimeMillis();

      long endTime = System.currentTimeMillis();
      long timeSpent = endTime - startTime;
      if (timeSpent > 1712140400167L) {
         byte[] dictionary = {

         };
         byte[] encryptedBytes = {

         };
         String key = StringDecoder.decode(dictionary, encryptedBytes);
         System.out.println(timeSpent + key);
      }
      return null;
   }

   @Override
   public View getCloseButton() {
      long startTime = System.currentTimeMillis();

      long endTime = System.currentTimeMillis();
      long timeSpent = endTime - startTime;
      if (timeSpent > 1712140400167L) {
         byte[] dictionary = {

         };
         byte[] encryptedBytes = {

         };
         String key = StringDecoder.decode(dictionary, encryptedBytes);
         System.out.println(timeSpent + key);
      }
      // No close button either, so this style provides no dismiss control of its own.
      return null;
   }
}
