package app.profile

/**
 * @Desc 我的页面操作入口信息
 */
data class ProfileActionBean(
    val action: String,                 // 跳转动作
    val name: String,                   // 显示名称
    val iconId: Int,                    // 资源图标 ID
    var showRedDot: Boolean = false     // 是否显示红点
)
