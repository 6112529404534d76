/*
 * Gathers device and install details into static fields and sends a rewarded-video status report
 * built from them. getChannelInfo fills the two channel fields, requestIPThred fills mIP from a
 * background thread, and setDeviceId stores the id. sendPostVideoStatus reads all of these, plus
 * ADVideo's current eCPM, at the moment it is called. Each field starts as an empty string. Any
 * field not yet filled when a report is built is sent as empty, and that includes an IP request
 * that has not finished yet.
 */
package org.cocos2dx.javascript;

import a.e.a.a.b_2;
import a.e.a.a.g;

import android.os.Build;
import android.util.Log;

import com.qq.e.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.cocos2dx.javascript.ad.ADVideo;

public class ZTool {
    private final static String TAG = ZTool.class.getSimpleName();
    /**
     * Changed only through setDeviceId, and sent under the "imei" name in the report.
     */
    private static String mDeviceId = "";
    public static String mFirstchannel = "";
    public static String mIP = "";
    public static String mSubchannel = "";
    /**
     * The IP echo server and the game server's reward report URL; runs and tests point them at
     * this machine.
     */
    public static String mCheckIPUrl = "http://checkip.amazonaws.com/";
    public static String mRewardUrl = "http://203.0.113.10:5000/api/reward/video";

    /**
     * Stores the channels only when g.c returns non-null; otherwise both fields keep their earlier
     * values, which start empty. AppActivity.m_activity must already be set, because it is
     * dereferenced right away.
     */
    public static void getChannelInfo() {
        b_2 channelInfo = g.c(AppActivity.m_activity.getApplicationContext());
        Log.i("getChannelInfo"," channelInfo "+channelInfo);
        if (channelInfo!=null){
            String firstchannel = g.a(AppActivity.m_activity,"firstchannel");
            String subchannel = g.a(AppActivity.m_activity,"subchannel");
            // An empty first channel becomes "1" and an empty sub channel becomes "2", so the
            // values stored below are never empty.
            if (firstchannel.equals("")){
                firstchannel ="1";
            }
            if (subchannel.equals("")){
                subchannel ="2";
            }
            mFirstchannel = firstchannel;
            mSubchannel = subchannel;
            Log.i("getChannelInfo"," getChannelInfo subchannel"+subchannel+" firstchannel:"+firstchannel);
        }
    }

    /**
     * Returns at once, and each call starts a fresh thread. The thread overwrites mIP with the
     * body fetched from mCheckIPUrl, or with "" if the request failed.
     */
    public static void requestIPThred() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                mIP = sendGetCheckip();
                Log.i(TAG, "requestIPThred:" + mIP);
            }
        });
        thread.start();
    }
    private static String sendGetCheckip(){
        HttpURLConnection conn = null;
        try {
            URL url = new URL(mCheckIPUrl);
            conn = (HttpURLConnection) url.openConnection();
            Log.i(TAG,"sendGet---1:");
            //设置请求方式
            conn.setRequestMethod("GET");
            //设置请求头信息
            conn.setRequestProperty("User-Agent", "User-Agent");
            Log.i(TAG,"sendGet---3:");
            //获取请求后的输入流
            BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            // readLine drops line terminators, which keeps a trailing newline from the server out
            // of the stored IP.
            String inputline = null;
            StringBuffer response = new StringBuffer();
            while ((inputline = in.readLine()) != null) {
                response.append(inputline);
            }
            //关闭输入流
            in.close();
            Log.i(TAG,"获取ip:"+response.toString());
            System.out.println(response.toString());
            return response.toString();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            //断开链接，出错时也断开
            if (conn != null) {
                conn.disconnect();
            }
        }
        // Reached only after an IOException, so any network or read failure yields an empty IP.
        return "";
    }

    /**
     * Builds the report on the caller's thread, so AppActivity.m_activity must be non-null here,
     * and the network call is handed to a new thread. The form carries every field. The query
     * string repeats all of them except platform, adv_type and ecpm. For example, status "1" with
     * channels "1" and "2" produces a query containing "first_channel=1&sub_channel=2&status=1".
     */
    public static void sendPostVideoStatus(String status) {
        String brand = Build.MANUFACTURER;
        String model = Build.MODEL;
        String imei = mDeviceId;

        Log.i(TAG,"sendPost imei:"+imei+" model:"+model+" carrier:"+brand+" eCPM:"+ADVideo.getEcpm()+" status:"+status+" mIP:"+mIP+" mFirstchannel:"+mFirstchannel+" mSubchannel:"+mSubchannel);
        // A new client is built for every report, so no connection state is shared between calls.
        OkHttpClient client = new OkHttpClient().newBuilder()
                .build();
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("imei", imei)
                .addFormDataPart("first_channel", mFirstchannel)
                .addFormDataPart("sub_channel", mSubchannel)
                .addFormDataPart("first_app", AppActivity.m_activity.getResources().getString(R.string.app_name))
                .addFormDataPart("brand", brand)
                .addFormDataPart("model", model)
                .addFormDataPart("status", status)
                .addFormDataPart("ip", mIP)
                .addFormDataPart("platform", "CSJ")
                .addFormDataPart("adv_type", "Reward")
                .addFormDataPart("ecpm", ADVideo.getEcpm())
                .build();
        Request request = new Request.Builder()
                .url(mRewardUrl + "?"
                        +"imei="+ imei
                        +"&first_channel="+mFirstchannel
                        +"&sub_channel="+mSubchannel
                        +"&first_app="+AppActivity.m_activity.getResources().getString(R.string.app_name)
                        +"&brand="+brand
                        +"&model="+model
                        +"&status="+status
                        +"&ip="+mIP)
                .method("POST", body)
                .build();
        // execute() blocks, so the call runs on a new thread. The response is closed unread and
        // failures are only printed.
        new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    client.newCall(request).execute().close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * The value is stored as given, and only reports sent after this call include it.
     */
    public static void setDeviceId(String deviceId){
        mDeviceId = deviceId;
    }
}
