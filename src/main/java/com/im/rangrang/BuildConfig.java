package com.im.rangrang;

public final class BuildConfig
{
    public static final boolean DEBUG=false;

    public static final boolean DEBUGABLE=false;

    public static final String APPLICATION_ID="com.im.rangrang";

    public static final String BUILD_TYPE="release";

    public static final String BaseUrl="https://api.host1.example";

    public static final String AiUrl="https://ai.host2.example/api/chatrobot";

    public static final String H5Host="https://web.host1.example/m/";

    public static final String TinyAppHost="https://web.host1.example/h5/#/";

    public static final String RcKey="YOUR_RC_APP_KEY";

    public static final int VERSION_CODE=26012300;

    public static final String VERSION_NAME="2.1.7";
}
