package com.norvato.dotdot;

/** Stand-in for a piece of Glide's disk cache loading that the first commit's dead library code touches (its members there are obfuscated or package-private, so no served library matches): only the members that code uses. */
public interface LoadCallback {
    void onFetchFailed(DataCacheRequest request, Exception e, DataFetcher fetcher, DataOrigin origin);

    void onFetchReady(SourceKey key, Object data, DataFetcher fetcher, DataOrigin origin, DataCacheRequest request);
}
