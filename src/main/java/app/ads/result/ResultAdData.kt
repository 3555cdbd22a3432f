package app.ads.result

class ResultAdData {
    // 默认图标资源ID
    var defaultIcon: Int = 0
    // 广告图标资源ID。不大于0时使用defaultIcon
    var icon: Int = 0
    // 广告标题
    var title: Int = 0
    // 广告描述
    var subtitle: Int = 0
    // 按钮文字
    var buttonText: Int = 0
    // 按钮背景资源
    var buttonBackground: Int = 0
    // 按钮文字颜色，为0时使用白色
    var buttonTextColor: Int = 0
}
