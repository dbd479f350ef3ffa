/*
 * Three fixed result values whose ordinals follow declaration order, SUCCESS being 0.
 */
package com.prisazo.spamcallblocker.callprotect.commons.models

enum class UserRegisterStates {
    SUCCESS,
    FOUND,
    FAILED
}
