/*
 * Wraps two reward requests of WebService in functions that enqueue a Retrofit call and route the
 * outcome to a success or a failure lambda. A non-null body reaches successHandler, an error body
 * reaches failureHandler with a fixed text for status 500, and transport failures get the fixed
 * text. Both functions share the mService obtained when the object is first used.
 */
package com.miviza.guest.ui.fragments.verification

import android.util.Log

import com.gardavia.eflex.data.api.ApiHelper
import com.gardavia.eflex.data.api.WebService
import com.gardavia.eflex.data.modal.reponse.RewardBannerResponse
import com.gardavia.eflex.data.modal.reponse.RewardDataResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object RewardsRepository {

    private val mService: WebService = ApiHelper.getService()

    /**
     * The handler types accept null, but successHandler is only reached through let on a non-null
     * body, so it never receives null from here.
     */
    fun getRewardsData(
        successHandler: (RewardDataResponse?) -> Unit,
        failureHandler: (String?) -> Unit,
        userId: Int?
    ) {

        mService.getRewardsData(userId).enqueue(object : Callback<RewardDataResponse?> {
            override fun onResponse(
                call: Call<RewardDataResponse?>?,
                response: Response<RewardDataResponse?>?
            ) {
                response?.body()?.let {
                    successHandler(it)
                }

                // For status 500 the fixed text is sent; any other error status sends
                // handleApiError's result as-is, which the String? parameter would accept even if
                // it were null.
                response?.errorBody()?.let {
                    failureHandler(
                        if (response.code() == 500) {
                            "Oops! looks like we are having internal problems. Please try again later."
                        } else {
                            ApiHelper.handleApiError(response.errorBody())
                        }

                    )
                }
            }

            // The exception is logged under its own tag, but the caller still sees only the fixed
            // message; a null t produces no callback at all.
            override fun onFailure(call: Call<RewardDataResponse?>?, t: Throwable?) {
                t?.let {
                    Log.e("session failure::", "${it.message ?: ""}")
                    failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                }
            }
        })
    }

    /**
     * tempName is forwarded as the second service argument without checks, and results flow
     * exactly as in getRewardsData.
     */
    fun getRewardsBanner(
        successHandler: (RewardBannerResponse?) -> Unit,
        failureHandler: (String?) -> Unit,
        userId: Int?,
        tempName: String?
    ) {

        // enqueue is asynchronous, so the banner reaches the caller only after this function has
        // returned.
        mService.getRewardBanner(userId, tempName).enqueue(object : Callback<RewardBannerResponse?> {
            override fun onResponse(
                call: Call<RewardBannerResponse?>?,
                response: Response<RewardBannerResponse?>?
            ) {
                response?.body()?.let {
                    successHandler(it)
                }

                response?.errorBody()?.let {
                    failureHandler(
                        if (response.code() == 500) {
                            "Oops! looks like we are having internal problems. Please try again later."
                        } else {
                            ApiHelper.handleApiError(response.errorBody())
                        }

                    )
                }
            }

            override fun onFailure(call: Call<RewardBannerResponse?>?, t: Throwable?) {
                t?.let {
                    Log.e("session failure::", "${it.message ?: ""}")
                    failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                }
            }
        })
    }
}
