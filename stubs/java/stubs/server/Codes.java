// Stand-in for the app's back end (its HTTP server is not to be had): the codes of the
// {"code","msg","data"} envelope. The app reads code as a string (NetResponseBodyConverter) and
// compares it with com.melnodex.base.net.Code SUCCESS / UN_LOGIN_OR_TOKEN_BROKEN; RemoteSubscriber
// turns "-99" and "1001" into events.
package stubs.server;

public final class Codes {
    /** Code.SUCCESS */
    public static final String SUCCESS = "200";
    /** Code.UN_LOGIN_OR_TOKEN_BROKEN: a path that needs a token got none or an unknown one. */
    public static final String UN_LOGIN_OR_TOKEN_BROKEN = "401";
    /** Any other refusal; msg carries the reason. */
    public static final String FAIL = "500";
    /** chat/addFriend: the phone is not registered (RemoteSubscriber -> AddFriendNoPlatformEvent). */
    public static final String NO_PLATFORM = "-99";
    /** login/thirdLogin: the openId is bound to no user (RemoteSubscriber -> ThirdLoginEvent). */
    public static final String THIRD_UNBOUND = "1001";

    private Codes() {
    }
}
