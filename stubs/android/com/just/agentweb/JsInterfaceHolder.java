// Stand-in for AgentWeb (not served by any registry): adds Java objects the page's JavaScript can call.
package com.just.agentweb;

public interface JsInterfaceHolder {

    JsInterfaceHolder addJavaObject(String name, Object object);
}
