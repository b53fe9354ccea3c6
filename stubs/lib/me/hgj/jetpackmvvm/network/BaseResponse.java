// Stand-in for JetpackMvvm's BaseResponse (the library is not served by Maven Central): the response
// envelope that the app's ApiResponse extends; only the members the app calls.
package me.hgj.jetpackmvvm.network;

public abstract class BaseResponse<T> {
    public abstract boolean isSucces();

    public abstract int getResponseCode();

    public abstract String getResponseMsg();

    public abstract T getResponseData();
}
