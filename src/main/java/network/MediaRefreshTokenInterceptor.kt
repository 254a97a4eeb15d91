package network

import token.RefreshTokenProvider

/**
 * Media-management client: as RefreshTokenInterceptor, logging in again with the stored media
 * credentials.
 */
class MediaRefreshTokenInterceptor(refreshTokenProvider: RefreshTokenProvider) :
    RefreshTokenInterceptor(refreshTokenProvider, { refreshMediaToken(it) })
