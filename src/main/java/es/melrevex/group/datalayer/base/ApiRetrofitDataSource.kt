package es.melrevex.group.datalayer.base

import retrofit2.Call

/**
 * Clase base para crear llamadas a los servicios de forma automatizada.
 * Ver [BishopsDataSource] como ejemplo.
 */
abstract class ApiRetrofitDataSource<T> : BaseDataSource<T>() {
    /**
     * Ejecuta una llamada a un servicio.
     */
    protected fun requestApi(call: Call<T>): T? {
        // Stays null when execute throws, so callers get null and a failure together.
        var data: T? = null
        try {
            val response = call.execute()
            isSuccessful = response.isSuccessful

            if (!isSuccessful) {
                setFailure(
                    FailureDto.ServerError(
                        response.code().toString(),
                        response.errorBody()?.string().toString()
                    )
                )
            }

            // Retrofit gives a null body for a non-2xx reply, so a failed call also returns null.
            data = response.body()
        } catch (e: Exception) {
            isSuccessful = false
            // Code "0" means no HTTP reply was received; a null exception message becomes the text
            // "null".
            setFailure(FailureDto.ServerError("0", e.message.toString()))
        }
        return data
    }

    /**
     * Igual que [requestApi], con la llamada como receptor.
     */
    @JvmName("requestApiCall")
    protected fun Call<T>.requestApi(): T? = requestApi(this)
}
