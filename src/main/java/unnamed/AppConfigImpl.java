/*
 * Supplies the app's fixed configuration through the AppConfig interface, and nothing is read from
 * the device or the network. Most string settings are built on each call by StringDecoder.decode
 * from a pair of byte arrays. Numeric settings come from shared constants in ConfigConstants2,
 * Constants2 and ConstantsHolder, or from literals. Most device, network and push getters return
 * an empty string, while getProxyHost, getScale and getVendorKey return null. The only state is
 * the Application given to the constructor. getDisplayName picks between two decoded values and
 * getDefaultName, and getMetaData reads a manifest meta-data entry through a decoded key.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.MetaDataUtils;

/**
 * 应用配置存储类。
 * <p>
 * 用于管理应用的各种配置信息，包括应用标识、版本信息、服务器地址等。
 */
public class AppConfigImpl implements AppConfig {

    /**
     * The Application passed to the constructor. Only getApplication reads it, and it is never
     * reassigned.
     */
    private Application application;

    /**
     * The argument is stored without a null check, so a null app makes getApplication return null.
     */
    public AppConfigImpl(Application app) {
        this.application = app;
    }

    /**
     * 获取应用ID。
     *
     * @return 应用ID字符串
     */
    @Override
    public String getAppId() {
        // The result is not cached: each call creates two new byte arrays and decodes them again.
        // The same pattern holds for every decoded getter in this class.
        return StringDecoder.decode(
                (    new byte[]{}
                ),
                (    new byte[]{}

                )
        );
    }

    /**
     * 获取版本号。
     *
     * @return 版本号整数
     */
    @Override
    public int getVersionCode() {
        // The version code is the shared constant ConfigConstants2.setting70. Changing that
        // constant changes what every caller of this getter sees.
        return ConfigConstants2.setting70;
    }

    /**
     * 获取应用名称。
     *
     * @return 应用名称字符串
     */
    @Override
    public String getAppName() {
        return StringDecoder.decode(
                (    new byte[]{}

                ),
                (    new byte[]{}
                )
        );
    }

    /**
     * 获取渠道名称。
     *
     * @return 渠道名称字符串
     */
    @Override
    public String getChannelName() {
        return StringDecoder.decode(
                (    new byte[]{}
                ),
                (    new byte[]{}
                )
        );
    }

    /**
     * 获取隐私政策地址。
     *
     * @return 隐私政策URL字符串
     */
    @Override
    public String getPrivacyUrl() {
        return StringDecoder.decode(
                (    new byte[]{}
                ),
                (    new byte[]{}

                )
        );
    }

    /**
     * 获取用户协议地址。
     *
     * @return 用户协议URL字符串
     */
    @Override
    public String getUserAgreementUrl() {
        return StringDecoder.decode(
                (    new byte[]{}

                ),
                (    new byte[]{}
                )
        );
    }

    /**
     * 获取服务器地址。
     *
     * @return 服务器URL字符串
     */
    @Override
    public String getServerUrl() {
        return StringDecoder.decode(
                (    new byte[]{}
                ),
                (    new byte[]{}

                )
        );
    }

    /**
     * 获取批处理大小。
     *
     * @return 批处理大小整数
     */
    @Override
    public int getBatchSize() {
        // The batch size is the shared constant ConfigConstants2.setting68, not a value stored in
        // this class.
        return ConfigConstants2.setting68;
    }

    /**
     * 获取联系邮箱。
     *
     * @return 联系邮箱字符串
     */
    @Override
    public String getContactEmail() {
        return StringDecoder.decode(
                (    new byte[]{}

                ),
                (    new byte[]{}

                )
        );
    }

    /**
     * 获取公司名称。
     *
     * @return 公司名称字符串
     */
    @Override
    public String getCompanyName() {
        return StringDecoder.decode(
                (    new byte[]{}

                ),
                (    new byte[]{}
                )
        );
    }

    /**
     * 获取应用显示名称。
     *
     * @return 应用显示名称字符串
     */
    @Override
    public String getDisplayName() {
        // This first decoded value is used only to decide which branch runs. It is never returned
        // as it is.
        String appName = StringDecoder.decode(
                (    new byte[]{}

                ),
                (    new byte[]{}

                )
        );
        // TextUtils.isEmpty is true for both null and "", so either case falls back to
        // getDefaultName.
        if (TextUtils.isEmpty(appName)) {
            appName = getDefaultName();
        } else {
            // When the first value is non-empty, it is replaced by a second, separately decoded
            // value, and that second value is what the method returns.
            appName = StringDecoder.decode(
                    (    new byte[]{}


                    ),
                    (    new byte[]{}

                    )
            );
        }
        return appName;
    }

    /**
     * 获取签名密钥。
     *
     * @return 签名密钥字符串
     */
    @Override
    public String getSignKey() {
        // Returns Constants2.sdkSignSecret. This differs from getSignSecret, which returns "", so
        // callers get different results depending on which of the two getters they use.
        return Constants2.sdkSignSecret;
    }

    /**
     * 获取应用实例。
     *
     * @return 应用实例
     */
    @Override
    public Application getApplication() {
        return application;
    }

    /**
     * 获取超时时间。
     *
     * @return 超时时间
     */
    @Override
    public int getTimeoutMs() {
        // The timeout is the general default ConstantsHolder.Defaults.INT_VALUE, not a constant
        // kept only for timeouts.
        return ConstantsHolder.Defaults.INT_VALUE;
    }

    /**
     * 获取元数据。
     *
     * @return 元数据字符串
     */
    @Override
    public String getMetaData() {
        // The decoded string is used as the meta-data key, and MetaDataUtils.getMetaDataInApp
        // looks that key up in the application's manifest meta-data.
        String metaData = MetaDataUtils.getMetaDataInApp(StringDecoder.decode(
                (    new byte[]{}

                ),
                (    new byte[]{}

                )
        ));
        return metaData;
    }

    /**
     * 获取品牌名称。
     *
     * @return 品牌名称字符串
     */
    @Override
    public String getBrandName() {
        return StringDecoder.decode(
                (    new byte[]{}

                ),
                (    new byte[]{}

                )
        );
    }

    /**
     * 获取广告平台库。
     *
     * @return 广告平台库名称字符串
     */
    @Override
    public String getAdPlatform() {
        return StringDecoder.decode(
                (    new byte[]{}

                ),
                (    new byte[]{}
                )
        );
    }

    /**
     * 获取默认应用名。
     *
     * @return 默认应用名字符串
     */
    @Override
    public String getDefaultName() {
        // Besides outside callers, getDisplayName calls this as its fallback when its first
        // decoded value is empty.
        return StringDecoder.decode(
                (    new byte[]{}
                ),
                (    new byte[]{}
                )
        );
    }

    /**
     * 获取用户反馈地址。
     *
     * @return 用户反馈URL字符串
     */
    @Override
    public String getFeedbackUrl() {
        return StringDecoder.decode(
                (    new byte[]{}
                ),
                (    new byte[]{}

                )
        );
    }

    /**
     * 获取应用政策。
     *
     * @return 应用政策字符串
     */
    @Override
    public String getPolicyUrl() {
        return StringDecoder.decode(
                (    new byte[]{}

                ),
                (    new byte[]{}
                )
        );
    }

    /**
     * 获取用户ID。
     *
     * @return 用户ID字符串
     */
    @Override
    public String getUserId() {
        // Returns an empty string rather than null, like most identifier getters below, so callers
        // can concatenate or compare the result without a null check.
        return "";
    }

    /**
     * 获取设备ID。
     *
     * @return 设备ID字符串
     */
    @Override
    public String getDeviceId() {
        return "";
    }

    /**
     * 获取OAID。
     *
     * @return OAID字符串
     */
    @Override
    public String getOaid() {
        return "";
    }

    /**
     * 获取IMEI。
     *
     * @return IMEI字符串
     */
    @Override
    public String getImei() {
        return "";
    }

    /**
     * 获取Android ID。
     *
     * @return Android ID字符串
     */
    @Override
    public String getAndroidId() {
        return "";
    }

    /**
     * 获取MAC地址。
     *
     * @return MAC地址字符串
     */
    @Override
    public String getMacAddress() {
        return "";
    }

    /**
     * 获取序列号。
     *
     * @return 序列号字符串
     */
    @Override
    public String getSerialNumber() {
        return "";
    }

    /**
     * 获取地区信息。
     *
     * @return 地区信息字符串
     */
    @Override
    public String getRegion() {
        return "";
    }

    /**
     * 获取重试次数。
     *
     * @return 重试次数整数值
     */
    @Override
    public int getRetryCount() {
        // The retry count is the fixed literal 100.
        return 100;
    }

    /**
     * 获取附加信息。
     *
     * @return 附加信息字符串
     */
    @Override
    public String getExtraInfo() {
        return "";
    }

    /**
     * 获取代理主机。
     *
     * @return 代理主机字符串
     */
    @Override
    public String getProxyHost() {
        // Returns null, unlike the neighbouring string getters that return "", so callers must
        // check for null before using it.
        return null;
    }

    /**
     * 获取语言设置。
     *
     * @return 语言设置字符串
     */
    @Override
    public String getLanguage() {
        return "";
    }

    /**
     * 获取国家设置。
     *
     * @return 国家设置字符串
     */
    @Override
    public String getCountry() {
        return "";
    }

    /**
     * 获取时区信息。
     *
     * @return 时区信息字符串
     */
    @Override
    public String getTimezone() {
        return "";
    }

    /**
     * 获取系统版本。
     *
     * @return 系统版本字符串
     */
    @Override
    public String getOsVersion() {
        return "";
    }

    /**
     * 获取设备型号。
     *
     * @return 设备型号字符串
     */
    @Override
    public String getModel() {
        return "";
    }

    /**
     * 获取品牌信息。
     *
     * @return 品牌信息字符串
     */
    @Override
    public String getBrand() {
        return "";
    }

    /**
     * 获取运营商信息。
     *
     * @return 运营商信息字符串
     */
    @Override
    public String getCarrier() {
        return "";
    }

    /**
     * 获取网络类型。
     *
     * @return 网络类型字符串
     */
    @Override
    public String getNetworkType() {
        return "";
    }

    /**
     * 获取屏幕尺寸。
     *
     * @return 屏幕尺寸字符串
     */
    @Override
    public String getScreenSize() {
        return "";
    }

    /**
     * 获取屏幕密度。
     *
     * @return 屏幕密度字符串
     */
    @Override
    public String getDensity() {
        return "";
    }

    /**
     * 获取应用版本名称。
     *
     * @return 应用版本名称字符串
     */
    @Override
    public String getAppVersionName() {
        return "";
    }

    /**
     * 获取上传地址。
     *
     * @return 上传地址字符串
     */
    @Override
    public String getUploadUrl() {
        return "";
    }

    /**
     * 获取上报地址。
     *
     * @return 上报地址字符串
     */
    @Override
    public String getReportUrl() {
        return "";
    }

    /**
     * 获取日志地址。
     *
     * @return 日志地址字符串
     */
    @Override
    public String getLogUrl() {
        return "";
    }

    /**
     * 获取崩溃地址。
     *
     * @return 崩溃地址字符串
     */
    @Override
    public String getCrashUrl() {
        return "";
    }

    /**
     * 获取缓存过期时间。
     *
     * @return 缓存过期时间（毫秒）
     */
    @Override
    public long getCacheExpireMs() {
        // 600000 ms is 600 seconds, which is 10 minutes.
        return 600000L;
    }

    /**
     * 获取签名密钥。
     *
     * @return 签名密钥字符串
     */
    @Override
    public String getSignSecret() {
        // Returns "", while getSignKey returns Constants2.sdkSignSecret.
        return "";
    }

    /**
     * 获取应用密钥。
     *
     * @return 应用密钥字符串
     */
    @Override
    public String getAppSecret() {
        return "";
    }

    /**
     * 获取CPU架构。
     *
     * @return CPU架构字符串
     */
    @Override
    public String getCpuAbi() {
        return "";
    }

    /**
     * 获取内核版本。
     *
     * @return 内核版本字符串
     */
    @Override
    public String getKernelVersion() {
        return "";
    }

    /**
     * 获取开机时间。
     *
     * @return 开机时间字符串
     */
    @Override
    public String getBootTime() {
        return "";
    }

    /**
     * 获取更新地址。
     *
     * @return 更新地址字符串
     */
    @Override
    public String getUpdateUrl() {
        return "";
    }

    /**
     * 获取广告ID。
     *
     * @return 广告ID字符串
     */
    @Override
    public String getAdUnitId() {
        return "";
    }

    /**
     * 获取广告位ID。
     *
     * @return 广告位ID字符串
     */
    @Override
    public String getPlacementId() {
        return "";
    }

    /**
     * 获取屏幕缩放比例。
     *
     * @return 屏幕缩放比例
     */
    @Override
    public Float getScale() {
        // Returns a boxed Float that is null, so unboxing it to a primitive float throws a
        // NullPointerException.
        return null;
    }

    /**
     * 获取字体缩放比例。
     *
     * @return 字体缩放比例字符串
     */
    @Override
    public String getFontScale() {
        return "";
    }

    /**
     * 获取SDK版本。
     *
     * @return SDK版本字符串
     */
    @Override
    public String getSdkVersion() {
        return "";
    }

    /**
     * 获取SDK渠道。
     *
     * @return SDK渠道字符串
     */
    @Override
    public String getSdkChannel() {
        return "";
    }

    /**
     * 获取注册ID。
     *
     * @return 注册ID字符串
     */
    @Override
    public String getRegistrationId() {
        return "";
    }

    /**
     * 获取推送token。
     *
     * @return 推送token字符串
     */
    @Override
    public String getPushToken() {
        return "";
    }

    /**
     * 获取推送应用密钥。
     *
     * @return 推送应用密钥字符串
     */
    @Override
    public String getPushAppKey() {
        return "";
    }

    /**
     * 获取设备token。
     *
     * @return 设备token字符串
     */
    @Override
    public String getDeviceToken() {
        return "";
    }

    /**
     * 获取供应商标识。
     *
     * @return 供应商标识字符串
     */
    @Override
    public String getVendorKey() {
        // Returns null, whereas the paired getVendorSecret and getVendorAppId return "".
        return null;
    }

    /**
     * 获取供应商密钥。
     *
     * @return 供应商密钥字符串
     */
    @Override
    public String getVendorSecret() {
        return "";
    }

    /**
     * 获取供应商应用ID。
     *
     * @return 供应商应用ID字符串
     */
    @Override
    public String getVendorAppId() {
        return "";
    }

    /**
     * 获取认证token。
     *
     * @return 认证token字符串
     */
    @Override
    public String getAuthToken() {
        return "";
    }
}
