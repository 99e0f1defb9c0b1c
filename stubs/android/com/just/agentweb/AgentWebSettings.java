// Stand-in for AgentWeb (not served by any registry): gives the settings of AgentWeb's WebView.
package com.just.agentweb;

import android.webkit.WebSettings;

public interface AgentWebSettings {

    WebSettings getWebSettings();
}
