package com.ralnovel.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WifiUtilsTest {
    private Context context;
    private WifiManager wifi;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("home");
        shadowOf(wifi).setConnectionInfo(info);
    }

    private static ScanResult scan(String ssid, int level, String capabilities, int frequency) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.level = level;
        result.capabilities = capabilities;
        result.frequency = frequency;
        return result;
    }

    @Test
    public void readsTheConnectedNetworkAndTheScan() {
        assertEquals("\"home\"", WifiUtils.getWifiSSID(context));
        shadowOf(wifi).setScanResults(Arrays.asList(scan("office", -50, "[WPA2-PSK-CCMP]", 2412),
                scan("", -60, "[ESS]", 2437), scan("cafe", -80, "[ESS]", 5180), scan("home", -101, "[WEP]", 2462)));
        assertEquals("office^3^[WPA2-PSK-CCMP]^0^2412\ncafe^1^[ESS]^0^5180\nhome^0^[WEP]^1^2462\n",
                WifiUtils.getWifiString(context));
    }

    @Test
    public void buildsConfigurationsByCapabilitiesAndReplacesAnExistingOne() {
        WifiConfiguration old = new WifiConfiguration();
        old.SSID = "\"office\"";
        int id = wifi.addNetwork(old);
        assertEquals(id, WifiUtils.getconfigId("office", wifi));
        assertEquals(-11, WifiUtils.getconfigId("cafe", wifi));

        WifiConfiguration wpa = WifiUtils.createWifiConfig("office", "secret", "[WPA2-PSK-CCMP]", wifi);
        assertEquals(-11, WifiUtils.getconfigId("office", wifi));
        assertEquals("\"office\"", wpa.SSID);
        assertEquals("\"secret\"", wpa.preSharedKey);
        assertTrue(wpa.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK));

        WifiConfiguration wep = WifiUtils.createWifiConfig("lab", "k", "[WEP]", wifi);
        assertEquals("\"k\"", wep.wepKeys[0]);
        assertTrue(wep.allowedAuthAlgorithms.get(WifiConfiguration.AuthAlgorithm.SHARED));

        WifiConfiguration open = WifiUtils.createWifiConfig("cafe", "", "[ESS]", null);
        assertTrue(open.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE));
        assertEquals("", open.wepKeys[0]);
    }

    @Test
    public void connectingAddsAndEnablesTheChosenNetworkWhileConnectedToAnother() {
        WifiConfiguration home = new WifiConfiguration();
        home.SSID = "\"home\"";
        wifi.addNetwork(home);
        WifiUtils.connectWifi(context, "office", "[WPA2-PSK-CCMP]", "secret");
        int office = WifiUtils.getconfigId("office", wifi);
        assertTrue(office != -11);
        assertTrue(shadowOf(wifi).isNetworkEnabled(office));
    }

    @Test
    public void formatsAnAddress() {
        assertEquals("192.168.1.20", WifiUtils.intToIp(0x1401A8C0));
        assertEquals("10.0.0.255", WifiUtils.intToIp(0xFF00000A));
    }
}
