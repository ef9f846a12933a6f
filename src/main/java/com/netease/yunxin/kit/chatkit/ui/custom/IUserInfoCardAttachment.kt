/*
 * Declares an empty interface, so implementing it adds no methods.
 */
package com.netease.yunxin.kit.chatkit.ui.custom

interface IUserInfoCardAttachment
