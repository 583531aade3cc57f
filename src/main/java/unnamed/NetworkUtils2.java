/*
 * Reports the device's IPv4 address as text for the active connection. For mobile data it scans
 * the network interfaces; for Wi-Fi it formats WifiManager's integer address. Both methods return
 * null when there is no connected network or when the network is neither type. System service
 * names come from StringDecoder, and the services come from the application context in
 * AppCommonUtils.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class NetworkUtils2 {

    /**
     * Returns null unless the active network is connected and is mobile data.
     */
    public static String getMobileIpAddress() {
        // 获取网络连接管理器
        ConnectivityManager connectivityManager = (ConnectivityManager) AppCommonUtils.getApplication()
                .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 获取当前活动的网络信息
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // 检查是否有可用的网络且为移动数据连接
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            try {
                // 遍历网络接口
                Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
                // Returns the first non-loopback IPv4 address of any interface, in enumeration
                // order.
                while (en.hasMoreElements()) {
                    NetworkInterface networkInterface = en.nextElement();
                    // 遍历IP地址
                    Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                    while (inetAddresses.hasMoreElements()) {
                        InetAddress inetAddress = inetAddresses.nextElement();
                        if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                            return inetAddress.getHostAddress();
                        }
                    }
                }
            } catch (SocketException ex) {
                // A SocketException is printed, and the method falls through to return null.
                ex.printStackTrace();
            }
        }
        return null;
    }

    public static String getIpAddress2() {
        // 获取网络连接管理器
        ConnectivityManager connectivityManager = (ConnectivityManager) AppCommonUtils.getApplication()
                .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 获取当前活动网络信息
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // 检查是否有网络连接
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            // 如果是移动数据连接，调用getMobileIpAddress方法
            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                // The connectivity check is repeated inside getMobileIpAddress.
                return getMobileIpAddress();
            } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                // 获取WiFi管理器
                WifiManager wifiManager = (WifiManager) AppCommonUtils.getApplication()
                        .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // 获取WiFi信息
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                // 获取IP地址并格式化
                int ipInt = wifiInfo.getIpAddress();
                // WifiInfo packs the first octet into the lowest byte of this int.
                return formatIpAddress(ipInt);
            }
        }
        return null;
    }

    /**
     * Reads the octets lowest byte first and joins them with the separator from StringDecoder;
     * e.g. 0x0101A8C0 yields 192, 168, 1, 1, and the 0xFF mask keeps a negative int, whose top
     * octet is 128 or more, correct.
     */
    public static String formatIpAddress(int ip) {
        return ((ip & 0xFF) + StringDecoder.decode(new byte[]{}, new byte[]{}) + ((ip >> 8) & 0xFF) + StringDecoder.decode(new byte[]{}, new byte[]{}) + ((ip >> 16) & 0xFF) + StringDecoder.decode(new byte[]{}, new byte[]{}) + ((ip >> 24) & 0xFF));
    }
}
