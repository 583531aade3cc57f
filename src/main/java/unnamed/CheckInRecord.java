/*
 * Plain holder filled by property name. The Integer fields stay null when they are absent.
 */
package unnamed;

/**
 * 签到配置记录：设备标识尾字符与两种奖励类型（fastjson 按属性名解析）
 */
public class CheckInRecord {
    public String code;
    public Integer firstType;
    public Integer secondType;
}
