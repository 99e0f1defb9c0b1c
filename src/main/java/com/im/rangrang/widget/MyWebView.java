/*
 * Hosts an AgentWeb web view that fills this FrameLayout. The constructor only prepares a builder
 * bound to this frame. The AgentWeb itself is built lazily on the first getAgentWeb call, and
 * every load, user-agent and lifecycle method goes through that call. So the indicator choice,
 * made through noIndicator or getBuilder, must happen before the first of those calls.
 */
package com.im.rangrang.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.im.rangrang.R;
import com.just.agentweb.AgentWeb;

public class MyWebView extends FrameLayout {

    private AgentWeb.IndicatorBuilder indicatorBuilder;
    private AgentWeb.CommonBuilder builder;
    /**
     * Built once, from whichever builder is current at that moment; later builder changes do not
     * affect it.
     */
    private AgentWeb agentWeb;

    public MyWebView(Context context) {
        super(context);
        init(context);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // The host context must be an Activity, or this cast throws.
        indicatorBuilder = AgentWeb.with((Activity) getContext()).setAgentWebParent(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public AgentWeb.CommonBuilder getBuilder() {
        // Falls back to the default progress indicator tinted with colorPrimary unless noIndicator
        // has already set a builder.
        if (builder == null) {
            builder = indicatorBuilder.useDefaultIndicator(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        }
        return builder;
    }

    public void noIndicator() {
        // Replaces any earlier builder; it only has an effect if it runs before agentWeb has been
        // created.
        builder = indicatorBuilder.closeIndicator();
    }

    public AgentWeb getAgentWeb() {
        if (agentWeb == null) {
            agentWeb = getBuilder().createAgentWeb().get();
        }
        // Runs on every call, not just on creation, so the vertical scrollbar is kept disabled
        // each time the view is fetched.
        agentWeb.getWebCreator().getWebView().setVerticalScrollBarEnabled(false);
        return agentWeb;
    }

    public String getUserAgent() {
        return getAgentWeb().getAgentWebSettings().getWebSettings().getUserAgentString();
    }

    public void loadUrl(String url) {
        getAgentWeb().getUrlLoader().loadUrl(url);
    }

    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding,
                                    String historyUrl) {
        getAgentWeb().getUrlLoader().loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
    }

    public void pause() {
        // pause, resume and destroy also go through getAgentWeb, so calling one first still
        // creates the web view.
        getAgentWeb().getWebLifeCycle().onPause();
    }

    public void resume() {
        getAgentWeb().getWebLifeCycle().onResume();
    }

    public void destroy() {
        getAgentWeb().getWebLifeCycle().onDestroy();
    }

}
