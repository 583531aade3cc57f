/*
 * Builds and sends the HTTP requests that fetch ad auto-strategy data, as JSON or as protobuf
 * messages, and delivers results to the Volley listeners the caller passes in. Each request method
 * picks a decoded base URL, passes it through encryptTertiary, then hands it to a request builder
 * bound to AppCore.getApp() and sends it. encryptTertiary combines that URL with getAppKey() and
 * getTag() through ReportJsonUtils.buildToken. getAppKey picks one of two decoded keys from the
 * mode reported by the registered AppComponent. Every method also times itself and prints the
 * elapsed milliseconds with a decoded string when the time exceeds a fixed threshold.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import org.json.JSONObject;

/**
 * Supplies the tag, app key and URL transform that BaseRequestManager overrides ask for, plus
 * three request entry points that need no state besides the Context given to the superclass.
 */
public class AdStrategyLoader extends BaseRequestManager {
   public AdStrategyLoader(Context context) {
      super(context);
   }

   /**
    * Returns a fixed decoded string; encryptTertiary passes it as the second argument to
    * buildToken.
    */
   @Override
   public String getTag() {
      long startTime = System.currentTimeMillis();
      String baseUrl = StringDecoder.decode(new byte[]{

      }, new byte[]{

      });
      long endTime = System.currentTimeMillis();
      long timeSpent = endTime - startTime;
      // The print runs only when elapsed milliseconds exceed this constant; otherwise the method
      // just returns its decoded value.
      if (timeSpent > 1712140399851L) {
         byte[] dictionary = {

         };
         byte[] encryptedBytes = {

         };
         String key = StringDecoder.decode(dictionary, encryptedBytes);
         System.out.println(timeSpent + key);
      }
      return baseUrl;
   }

   /**
    * Chooses between two decoded base URLs by isTest; requestAutoStrategy passes false and
    * requestAutoStrategyFile passes true.
    */
   private String getStrategyUrl(boolean isTest) {
      long startTime = System.currentTimeMillis();
      String baseUrl;
      if (isTest) {
         baseUrl = StringDecoder.decode(new byte[]{

         }, new byte[]{

         });
         long endTime = System.currentTimeMillis();
         long timeSpent = endTime - startTime;
         if (timeSpent > 1712140399851L) {
            byte[] dictionary = {

            };
            byte[] encryptedBytes = {

            };
            String key = StringDecoder.decode(dictionary, encryptedBytes);
            System.out.println(timeSpent + key);
         }
         return baseUrl;
      } else {
         baseUrl = StringDecoder.decode(new byte[]{

         }, new byte[]{

         });
         long endTime = System.currentTimeMillis();
         long timeSpent = endTime - startTime;
         if (timeSpent > 1712140399851L) {
            byte[] dictionary = {

            };
            byte[] encryptedBytes = {

            };
            String key = StringDecoder.decode(dictionary, encryptedBytes);
            System.out.println(timeSpent + key);
         }
         return baseUrl;
      }

   }

   /**
    * Same shape as getStrategyUrl with its own pair of decoded URLs; only requestAutoStrategyProto
    * calls it, always with true.
    */
   private String getFileStrategyUrl(boolean isTest) {
      long startTime = System.currentTimeMillis();
      String baseUrl;
      if (isTest) {
         baseUrl = StringDecoder.decode(new byte[]{

         }, new byte[]{

         });
         long endTime = System.currentTimeMillis();
         long timeSpent = endTime - startTime;
         if (timeSpent > 1712140399851L) {
            byte[] dictionary = {

            };
            byte[] encryptedBytes = {

            };
            String key = StringDecoder.decode(dictionary, encryptedBytes);
            System.out.println(timeSpent + key);
         }
         return baseUrl;
      } else {
         baseUrl = StringDecoder.decode(new byte[]{

         }, new byte[]{

         });
         long endTime = System.currentTimeMillis();
         long timeSpent = endTime - startTime;
         if (timeSpent > 1712140399851L) {
            byte[] dictionary = {

            };
            byte[] encryptedBytes = {

            };
            String key = StringDecoder.decode(dictionary, encryptedBytes);
            System.out.println(timeSpent + key);
         }
         return baseUrl;
      }

   }

   /**
    * Sends an empty JSON object uncompressed to the non-test strategy URL; the parsed response or
    * error goes to the given listeners asynchronously.
    */
   public void requestAutoStrategy(Response.Listener<JSONObject> callback, Response.ErrorListener errorListener) {
      long startTime = System.currentTimeMillis();
      String BaseUrl = this.getStrategyUrl(false);
      String url = this.encryptTertiary(BaseUrl);
      JSONObject jsonObject = new JSONObject();
      // DefaultRetryPolicy(30000, 3, 1.0F) starts with a 30 s timeout and allows 3 retries; Volley
      // adds timeout times the multiplier on each retry, so 1.0 doubles it: 30, 60, 120, 240 s.
      JsonRequestClient request = (JsonRequestClient) JsonRequestClient.createBuilder(AppCore.getApp())
              .setUrl(url)
              .setParams(jsonObject)
              .setCallback(callback)
              .setCompressed(false)
              .setListener(errorListener)
              .setMethod(1)
              .setPolicy(new DefaultRetryPolicy(30000, 3, 1.0F))
              .build();
      // send() only queues the request, so this method returns before either listener is called.
      request.send();

      long endTime = System.currentTimeMillis();
      long timeSpent = endTime - startTime;
      if (timeSpent > 1712140399851L) {
         byte[] dictionary = {

         };
         byte[] encryptedBytes = {

         };
         String key = StringDecoder.decode(dictionary, encryptedBytes);
         System.out.println(timeSpent + key);
      }
   }

   /**
    * Posts an empty AdAutoStrategyRequest and parses the reply against the AdAutoStrategyResponse
    * default instance passed to the builder.
    */
   public void requestAutoStrategyProto(Response.Listener<AdAutoStrategyProto.AdAutoStrategyResponse> callback, Response.ErrorListener errorListener) {
      long startTime = System.currentTimeMillis();
      // Uses the test variant of the file strategy URL.
      String BaseUrl = this.getFileStrategyUrl(true);
      String url = this.encryptTertiary(BaseUrl);
      AdAutoStrategyProto.AdAutoStrategyRequest.Builder builder = AdAutoStrategyProto.AdAutoStrategyRequest.newBuilder();
      ProtoRequest protoRequest = (ProtoRequest) ProtoRequest.createBuilder(AppCore.getApp(), AdAutoStrategyProto.AdAutoStrategyResponse.getDefaultInstance())
              .setRequestMessage(builder.build())
              .setUrl(url)
              .setMethod(1)
              .setCallback(callback)
              .setListener(errorListener)
              .build();
      protoRequest.send();

      long endTime = System.currentTimeMillis();
      long timeSpent = endTime - startTime;
      if (timeSpent > 1712140399851L) {
         byte[] dictionary = {

         };
         byte[] encryptedBytes = {

         };
         String key = StringDecoder.decode(dictionary, encryptedBytes);
         System.out.println(timeSpent + key);
      }
   }

   /**
    * Like requestAutoStrategyProto but with the file request and response message types, parsed
    * against AdAutoStrategyFileResponse's default instance.
    */
   public void requestAutoStrategyFile(Response.Listener<AdAutoStrategyFileProto.AdAutoStrategyFileResponse> callback, Response.ErrorListener errorListener) {
      long startTime = System.currentTimeMillis();
      // Uses the test variant of getStrategyUrl, not getFileStrategyUrl.
      String BaseUrl = this.getStrategyUrl(true);
      String url = this.encryptTertiary(BaseUrl);
      AdAutoStrategyFileProto.AdAutoStrategyFileRequest.Builder builder = AdAutoStrategyFileProto.AdAutoStrategyFileRequest.newBuilder();
      ProtoRequest protoRequest = (ProtoRequest) ProtoRequest.createBuilder(AppCore.getApp(), AdAutoStrategyFileProto.AdAutoStrategyFileResponse.getDefaultInstance())
              .setRequestMessage(builder.build())
              .setUrl(url)
              .setMethod(1)
              .setCallback(callback)
              .setListener(errorListener)
              .build();
      protoRequest.send();

      long endTime = System.currentTimeMillis();
      long timeSpent = endTime - startTime;
      if (timeSpent > 1712140399851L) {
         byte[] dictionary = {

         };
         byte[] encryptedBytes = {

         };
         String key = StringDecoder.decode(dictionary, encryptedBytes);
         System.out.println(timeSpent + key);
      }
   }

   /**
    * Turns a base URL into the final request URL; every request method here routes its URL through
    * this before building.
    */
   @Override
   public String encryptTertiary(String msg) {
      long startTime = System.currentTimeMillis();
      // Calls getAppKey and getTag on each use, so a change in the AppComponent mode between
      // requests changes the key passed in.
      String content = ReportJsonUtils.buildToken(this.getAppKey(), this.getTag(), msg);

      long endTime = System.currentTimeMillis();
      long timeSpent = endTime - startTime;
      if (timeSpent > 1712140399851L) {
         byte[] dictionary = {

         };
         byte[] encryptedBytes = {

         };
         String key = StringDecoder.decode(dictionary, encryptedBytes);
         System.out.println(timeSpent + key);
      }
      return content;
   }

   /**
    * Reads the mode on every call rather than caching it, so the key follows the current registry
    * state.
    */
   @Override
   public String getAppKey() {
      long startTime = System.currentTimeMillis();
      String appKey;
      // Mode 0 selects the first decoded key; any other value, including negatives, selects the
      // second.
      if (ModuleRegistry.get(AppComponent.class).getMode() == 0) {
         appKey = StringDecoder.decode(new byte[]{

         }, new byte[]{

         });
         long endTime = System.currentTimeMillis();
         long timeSpent = endTime - startTime;
         if (timeSpent > 1712140399851L) {
            byte[] dictionary = {

            };
            byte[] encryptedBytes = {

            };
            String key = StringDecoder.decode(dictionary, encryptedBytes);
            System.out.println(timeSpent + key);
         }
         return appKey;
      } else {
         appKey = StringDecoder.decode(new byte[]{

         }, new byte[]{

         });
         long endTime = System.currentTimeMillis();
         long timeSpent = endTime - startTime;
         if (timeSpent > 1712140399851L) {
            byte[] dictionary = {

            };
            byte[] encryptedBytes = {

            };
            String key = StringDecoder.decode(dictionary, encryptedBytes);
            System.out.println(timeSpent + key);
         }
         return appKey;
      }

   }
}
