/*
 * Static Wi-Fi helpers built on WifiManager. They build WifiConfiguration objects from an SSID, a
 * password and a scan capabilities string, add and enable them, look up configured network ids,
 * turn scan results into a delimited text block and format integer IPv4 addresses. Configured
 * SSIDs are compared in the double-quoted form the config stores, and both connect methods test
 * getconfigId's not-found value before acting.
 */
package com.ralnovel.wifi;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import java.util.List;

public class WifiUtils {

    /**
     * Maps RSSI in dBm linearly onto numLevels buckets between -100 and -55. With 4 levels the
     * bucket width is 45/3 = 15, so -70 gives 30/15 = 2. numLevels must be at least 2, or the
     * middle branch divides by zero.
     */
    static int getSignalLevel(int rssi, int numLevels) {
        if (rssi <= -100) {
            return 0;
        } else if (rssi >= -55) {
            return numLevels - 1;
        } else {
            int inf = -100;
            int sup = -55;
            int partitionSize = (sup - inf) / (numLevels - 1);
            return (rssi - inf) / partitionSize;
        }
    }

    /**
     * Returns the first configured network whose stored SSID equals the quoted ssid, or null when
     * none matches or the platform returns no list; unlike getconfigId, an unquoted stored SSID is
     * not matched.
     */
    private static WifiConfiguration findConfiguredNetwork(String ssid, WifiManager wm) {

        WifiConfiguration existing = null;
        List<WifiConfiguration> configs = wm.getConfiguredNetworks();
        if (configs == null)
            return existing;
        for (WifiConfiguration config : configs) {
            if (config.SSID.equals("\"" + ssid + "\"")) {
                existing = config;
                break;
            }
        }

        return existing;
    }

    /**
     * Builds the config, which also removes any configured network with the same quoted SSID. It
     * then adds and enables the config only when getconfigId finds no configured network for the
     * SSID, and persists the result with saveConfiguration.
     */
    static void connectWifi(Context context, String SSID, String capabilities,
                            String Password) {
        WifiManager wifiManager;
        int curIndex;

        wifiManager = (WifiManager) context
                .getSystemService(Context.WIFI_SERVICE);

        WifiConfiguration config = createWifiConfig(SSID, Password, capabilities,
                wifiManager);

        if (config == null)
            return;

        WifiInfo info = wifiManager.getConnectionInfo();

        String line = info.getSSID();
        // The current network's id is only logged here; it does not affect what gets added.
        curIndex = getconfigId(line, wifiManager);
        Log.d("mylog", "curIndex - " + curIndex);

        if (getconfigId(SSID, wifiManager) == -11) {
            wifiManager.enableNetwork(wifiManager.addNetwork(config), true);
        }

        wifiManager.saveConfiguration();

    }

    /**
     * Unlike connectWifi, this disables and removes the currently connected network before adding
     * the new one, saves the configuration only when savepasswd is 1, and enables the new network
     * with disableOthers set to true.
     */
    static void connectWifiAndSave(Context context, String SSID, String capabilities,
                                   String Password, int savepasswd) {
        WifiManager wifiManager;
        int curIndex;
        int netId;

        wifiManager = (WifiManager) context
                .getSystemService(Context.WIFI_SERVICE);

        WifiConfiguration config = createWifiConfig(SSID, Password, capabilities,
                wifiManager);

        if (config == null)
            return;

        WifiInfo info = wifiManager.getConnectionInfo();

        // getconfigId accepts the SSID both with and without quotes, so the connected network is
        // found whichever form the connection info reports.
        String line = info.getSSID();
        curIndex = getconfigId(line, wifiManager);

        if (curIndex != -11) {
            wifiManager.disableNetwork(curIndex);
            wifiManager.removeNetwork(curIndex);
        }

        netId = wifiManager.addNetwork(config);
        if (savepasswd == 1)
            wifiManager.saveConfiguration();
        wifiManager.enableNetwork(netId, true);
    }

    /**
     * Clears every allowed set, quotes the SSID and, when wm is given, removes any configured
     * network with the same SSID. It then chooses the security setup by substring of the
     * capabilities string: "[WEP" is tested first, then "[WPA", which also matches "[WPA2", and
     * anything else is treated as open.
     */
    public static WifiConfiguration createWifiConfig(String SSID, String pwd, String capabilities, WifiManager wm) {

        WifiConfiguration config = new WifiConfiguration();

        config.allowedAuthAlgorithms.clear();
        config.allowedGroupCiphers.clear();
        config.allowedKeyManagement.clear();
        config.allowedPairwiseCiphers.clear();
        config.allowedProtocols.clear();
        config.SSID = "\"" + SSID + "\"";

        if (wm != null) {
            WifiConfiguration existing = findConfiguredNetwork(SSID, wm);
            if (existing != null) {
                wm.removeNetwork(existing.networkId);
            }
        }

        if (capabilities.contains("[WEP")) {
            config.hiddenSSID = true;
            // WEP uses slot 0 for the quoted key, shared authentication, all four group ciphers
            // and no key management.
            config.wepKeys[0] = "\"" + pwd + "\"";
            config.allowedAuthAlgorithms
                    .set(WifiConfiguration.AuthAlgorithm.SHARED);

            config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
            config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);

            config.allowedKeyManagement
                    .set(WifiConfiguration.KeyMgmt.NONE);
            config.wepTxKeyIndex = 0;

        } else if (capabilities.contains("[WPA")) {

            // WPA uses a quoted pre-shared key with WPA_PSK key management, and allows both TKIP
            // and CCMP as group and pairwise ciphers.
            config.preSharedKey = "\"" + pwd + "\"";
            config.hiddenSSID = true;

            config.allowedAuthAlgorithms
                    .set(WifiConfiguration.AuthAlgorithm.OPEN);
            config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);

            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            config.allowedPairwiseCiphers
                    .set(WifiConfiguration.PairwiseCipher.TKIP);
            config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            config.allowedPairwiseCiphers
                    .set(WifiConfiguration.PairwiseCipher.CCMP);

            config.status = WifiConfiguration.Status.ENABLED;

        } else {

            // An open network gets an empty WEP key in slot 0 and no key management.
            config.wepKeys[0] = "";
            config.allowedKeyManagement
                    .set(WifiConfiguration.KeyMgmt.NONE);
            config.wepTxKeyIndex = 0;

        }
        return config;
    }

    /**
     * Same as createWifiConfig, but with no WifiManager, so no configured network is removed.
     */
    public static WifiConfiguration createWifiInfo(String SSID, String pwd,
                                                   String capabilities) {
        return createWifiConfig(SSID, pwd, capabilities, null);
    }

    /**
     * Returns the SSID exactly as the connection info reports it, or an empty string when there is
     * no info or no SSID.
     */
    public static String getWifiSSID(Context ctx) {
        WifiManager wifiManager = (WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager.getConnectionInfo();
        if (info != null && info.getSSID() != null) {
            return info.getSSID();
        }
        return "";
    }

    /**
     * Requests a scan, then reads whatever results are currently available, which may come from an
     * earlier scan. Each result with a non-empty SSID becomes one line
     * "SSID^level^capabilities^current^frequency". The level comes from getSignalLevel with 4
     * levels (0–3), and current is 1 when the connected SSID matches ignoring case, with or
     * without quotes. A network at -70 dBm, for example, gets level 2.
     */
    public static String getWifiString(Context ctx) {
        final StringBuilder sb = new StringBuilder("");
        String CurSSID = "";

        WifiManager wifiManager = (WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager.getConnectionInfo();
        if (info != null && info.getSSID() != null)
            CurSSID = info.getSSID();

        boolean isCur = false;

        wifiManager.startScan();
        List<ScanResult> list = wifiManager.getScanResults();

        if (list != null) {
            ScanResult mScanResult;
            int status = 0;

            int size = list.size();
            for (int i = 0; i < size; i++) {
                mScanResult = list.get(i);
                if (mScanResult.SSID.length() == 0)
                    continue;

                sb.append(mScanResult.SSID + "^");

                status = getSignalLevel(mScanResult.level, 4);
                sb.append(status + "^");

                sb.append(mScanResult.capabilities + "^");

                isCur = CurSSID.equalsIgnoreCase(mScanResult.SSID) || CurSSID.equalsIgnoreCase("\"" + mScanResult.SSID + "\"");
                sb.append((isCur ? "1" : "0") + "^");

                sb.append(mScanResult.frequency + "\n");

            }
        }
        String st = sb.toString();
        System.gc();
        return st;

    }

    /**
     * Returns the networkId of the first configured network whose stored SSID equals ssid either
     * quoted or as given, so both "Net" and "\"Net\"" match a stored "\"Net\"".
     */
    public static int getconfigId(String ssid, WifiManager wifiManager) {

        List<WifiConfiguration> configs = wifiManager.getConfiguredNetworks();
        // A missing list from the platform gives the same result as no match.
        if (configs == null)
            return -11;
        for (WifiConfiguration m : configs) {

            if (m.SSID.equals("\"" + ssid + "\"") || m.SSID.equals(ssid)) {
                return m.networkId;
            }
        }

        // -11 marks that no configured network matches
        return -11;
    }

    public static String intToIp(int i) {

        return (i & 0xFF) + "." + ((i >> 8) & 0xFF) + "." + ((i >> 16) & 0xFF)
                + "." + (i >> 24 & 0xFF);
    }

}
