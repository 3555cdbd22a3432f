package app.network.client

/** An HTTP answer of the app's Retrofit services (its status, headers and converted body). */
typealias ApiResponse<T> = retrofit2.Response<T>
