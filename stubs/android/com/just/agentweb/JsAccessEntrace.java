// Stand-in for AgentWeb (not served by any registry): calls a JavaScript function of the page.
package com.just.agentweb;

public interface JsAccessEntrace {

    /** Calls method(params...) in the page; a JSON parameter goes in as an object, others as strings. */
    void quickCallJs(String method, String... params);
}
