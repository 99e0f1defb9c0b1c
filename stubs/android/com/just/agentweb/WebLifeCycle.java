// Stand-in for AgentWeb (not served by any registry): follows the host's lifecycle with the WebView.
package com.just.agentweb;

public interface WebLifeCycle {

    void onResume();

    void onPause();

    void onDestroy();
}
