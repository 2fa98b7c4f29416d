/*
 * Runs one of two token calls as a network-bound resource, chosen by kind. Kind 0 exchanges an
 * authorization code and verifier for tokens, then stores the account in processResponse. Any
 * other kind calls the upgrade endpoint and stores the upgraded token. Only kind 1 loads from a
 * refresh-token LiveData, refreshes the saved account from a result, and sends unauthorized or
 * unsubscribed responses to onboarding or subscription. processResponse always returns the item
 * unchanged after storing it.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.valmedex.network.models.request.TokenUpgradeRequest
import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.TokenModel
import com.valmedex.network.models.response.UpgradeTokenModel
import com.valmedex.support.helper.AppExecutors
import com.valmedex.support.helper.authentication.SSOType

class TokenExchangeResource(
    val owner: AuthRepositoryImpl,
    val codeVerifier: String,
    val authCode: String,
    executors: AppExecutors,
    val kind: Int
) : NetworkBoundResource(executors) {

    override fun createCall(): LiveData<*> {

        return when (kind) {

            0 -> {

                val apiProvider = owner.apiProvider

                // The verifier and code form a PKCE code exchange, and the redirect URI sent is
                // the login deep link.
                apiProvider.service.exchangeAuthorizationCode(
                    grantType = "authorization_code",
                    pushId = apiProvider.preferences.prefs.getString("PUSH_ID", "") as String,
                    redirectUri = SSOType.LOGIN.deepLink,
                    verifier = codeVerifier,
                    code = authCode
                )

            }

            else -> {

                val apiProvider1 = owner.apiProvider

                apiProvider1.service.upgradeToken(
                    "https://accounts.service.example/api/v1/upgrade-token",
                    TokenUpgradeRequest(codeVerifier, authCode)
                )

            }

        }

    }

    override fun loadFromDb(): LiveData<*> {

        return when (kind) {

            1 -> {

                // Kind 1 builds its source from the stored refresh token; all other kinds keep the
                // base loadFromDb.
                owner.apiProvider.refreshTokenLiveData(owner.accountUtils.getRefreshToken())

            }

            else -> super.loadFromDb()

        }

    }

    override fun onUnauthorized() {

        when (kind) {

            1 -> owner.callManager.unauthorizedNavigateOnboarding(
                owner.application,
                owner.accountUtils
            )

        }

    }

    override fun saveCallResult(item: Any?) {

        when (kind) {

            // Only kind 1 saves here; kind 0 stores its account in processResponse instead, and
            // null items are skipped.
            1 -> {

                if (item != null) {

                    owner.accountUtils.refreshAccount(item as TokenModel)

                }

            }

        }

    }

    override fun processResponse(item: Any?): Any? {

        when (kind) {

            0 -> {

                if (item != null) {

                    owner.accountUtils.storeAccount(
                        "VALMEDEX", "VALMEDEX",
                        item as TokenModel
                    )

                }

            }

            else -> {

                if (item != null) {

                    // The item must be a DataModel wrapping an UpgradeTokenModel; any other shape
                    // throws ClassCastException.
                    owner.accountUtils.setUserUpgradedToken(
                        ((item as DataModel<*>).data as UpgradeTokenModel).token
                    )

                }

            }

        }

        return item
    }

    override fun onUnsubscribed() {

        when (kind) {

            1 -> owner.callManager.unsubscribedNavigateToSubscription(owner.application)

        }

    }

}
