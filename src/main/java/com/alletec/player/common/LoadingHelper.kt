package com.alletec.player.common

/** The login screen's loading helper (LoginActivity keeps a slot for one). */
class LoadingHelper
