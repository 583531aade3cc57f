/*
 * Mutable settings model; its nullable strings start as empty strings, not null.
 */
package unnamed

/**
 * 配置数据模型
 */
class ReportConfig {
    var enabled: Boolean = true
    var level: Int = 1
    var name: String = ""
    var url: String? = ""
    var token: String? = ""
    var title: String? = ""
    var content: String? = ""
}
