/*
 * Holds one Activity state as an int value with its name, set through the two-argument constructor
 * or the setters; toString joins both between decoded pieces and ends with a quote and brace.
 */
package unnamed;

/**
 * Activity 状态信息
 * 记录 Activity 状态的状态值与状态名
 */
public class ActivityStateInfo {

    public ActivityStateInfo() {}

    public String getStateName() {
        return this.stateName;
    }

    public void setStateName(String init) {
        this.stateName = init;
    }

    /**
     * 状态值
     */
    private int stateValue;
    private String stateName;

    public int getStateValue() {
        return this.stateValue;
    }

    public void setStateValue(int i) {
        this.stateValue = i;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{},new byte[]{}) + this.stateValue + StringDecoder.decode(new byte[]{},new byte[]{}) + this.stateName + '\'' + '}';
    }


    /**
     * The no-argument constructor leaves the value 0 and the name null.
     */
    public ActivityStateInfo(int init, String init2) {
        this.stateValue = init;
        this.stateName = init2;
    }
}
