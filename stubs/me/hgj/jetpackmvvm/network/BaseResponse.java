// Stand-in for the JetpackMvvm library (not served by any registry): server response wrapper.
package me.hgj.jetpackmvvm.network;

public abstract class BaseResponse<T> {
    public abstract boolean isSucces();

    public abstract T getResponseData();

    public abstract int getResponseCode();

    public abstract String getResponseMsg();
}
