package unnamed;

import android.os.SystemClock;

import java.util.List;

import org.json.JSONObject;

public class AdPositionConfig extends TrackedRecord {
    
    public static final int FLAG_CODE_1 = 1;
    public static final int STATE_IDLE = 0;
    public static final int LEVEL_LOW = 1;
    public static final int FLAG_CODE_1B = 1;
    public static final int STATE_FAILED = 3;
    private String category;
    private String advertiserId;
    private String dataVersion;
    private String extraInfo;
    private String bundle;
    private String alias4;
    private String login2;
    private String devkey;
    private String summary;
    private String subject2;
    private String options;
    private String value2;
    private String host;
    private String email;
    private String accountNumber;
    private String accountId2;
    private String adPosId;
    @Deprecated
    private String legacyCode;
    private List<String> tagList;
    
    private boolean ready = AdConfigManager.isFeatureEnabled();
    private boolean configFromCache;
    private boolean active;
    private boolean enabled3;
    private long startTime;
    private long expiresAt;
    private long startedAt;
    private long deadline;
    private long deadlineAt;
    private long longValue = -1L;
    
    private Boolean debugMode;
    
    private JSONObject payload;
    
    private double ratio2;
    private double avgEcpm = -1.0;
    private int priority;
    private int priority2;
    private int attempts;
    private int attempts2;
    private int level;
    private int crowdLevel;
    private int ecpmLimit = Integer.MAX_VALUE;
    private int rank2;
    private int count3;
    private int loopCount;
    private int stage;
    private Long lastSeen;
    
    public void setUpdatedAt(long updatedAt) { 
        long _st=System.currentTimeMillis();
        this.deadlineAt = updatedAt; 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400054L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{}));}

    public Long getLastSeen() { 
        long _st=System.currentTimeMillis();
        Long _r=this.lastSeen; 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400052L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); return _r; }

    public String getTitle4() { 
        long _st=System.currentTimeMillis();
        String _r=this.adPosId; 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400053L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); return _r; }

    public void setRegion2(String email) { 
        long _st=System.currentTimeMillis();
        this.email = email; 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400052L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); }

    public String getHost() { 
        long _st=System.currentTimeMillis();
        String _r=this.host; 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400052L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); return _r; }
    
    @Deprecated
    public void setLegacyId(String organizationCode) { 
        long _st=System.currentTimeMillis();
        this.legacyCode = organizationCode; 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400054L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); }

    public String getUrl() { 
        long _st=System.currentTimeMillis();
        String _r=this.accountId2; 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400052L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); return _r; }

    public int getPriority3() { 
        long _st=System.currentTimeMillis();
        int _r=this.priority; 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400054L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); return _r; }
    
    public int getCount3() { 
        long _st=System.currentTimeMillis();
        int _r=this.count3; 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400052L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); return _r; }

    public void setWeight(double avgEcpm) { 
        long _st=System.currentTimeMillis();
        this.avgEcpm = avgEcpm; 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400052L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); }

    public Boolean getFlagOverride() { 
        long _st=System.currentTimeMillis();
        Boolean _r=this.debugMode; 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400054L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); return _r; }

    public int getDepth() { 
        long _st=System.currentTimeMillis();
        int _r=this.crowdLevel; 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400054L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); return _r; }

    public double getRatio2() { 
        long _st=System.currentTimeMillis();
        double _r=this.ratio2; 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400053L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); return _r; }
    
    public void setLevel(int priority) { 
        long _st=System.currentTimeMillis();
        this.level = priority; 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400052L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); }
    
    public void setRange(int minBet, int entryFee) { 
        long _st=System.currentTimeMillis();
        this.bundle = minBet + StringDecoder.decode(new byte[]{},new byte[]{}) + entryFee; 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400053L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); }
    
    public void setVersion(int cacheTime) { 
        long _st=System.currentTimeMillis();
        this.priority2 = cacheTime; 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400054L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); }
    
    public long getElapsed() {
        long _st=System.currentTimeMillis();
        if (this.startedAt <= 0) {
            long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400052L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); return 0;
        }
        long _r=Math.max(0, SystemClock.uptimeMillis() - this.startedAt); 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400052L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); return _r;
    }
    

    public boolean isVisible2() { 
        long _st=System.currentTimeMillis();
        boolean _r=this.configFromCache; 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400054L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); return _r; }

    public void setLocked(boolean active) { 
        long _st=System.currentTimeMillis();
        this.active = active; 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400054L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); }
    

    public void setExpiresAt(long cachedAt) { 
        long _st=System.currentTimeMillis();
        this.expiresAt = cachedAt; 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400054L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); }

    public void setCategory2(String organization) { 
        long _st=System.currentTimeMillis();
        this.accountNumber = organization; 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400054L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); }
    

    public String getLabel4() { 
        long _st=System.currentTimeMillis();
        String _r=this.category; 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400054L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); return _r; }
    

    public int getRank2() { 
        long _st=System.currentTimeMillis();
        int _r=this.rank2; 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400052L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); return _r; }
    
    public void setActive2(boolean enabled) { 
        long _st=System.currentTimeMillis();
        this.ready = enabled; 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400054L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); }
    

    public String getToken2() { 
        long _st=System.currentTimeMillis();
        String _r=this.summary; 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400054L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); return _r; }

    public String getKey3() { 
        long _st=System.currentTimeMillis();
        String _r=this.advertiserId; 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400052L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); return _r; }

    public void setTags(List<String> subjects) { 
        long _st=System.currentTimeMillis();
        this.tagList = subjects; 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400054L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); }

    public void setMode2(int state) {
        long _st=System.currentTimeMillis();
        this.attempts2 = state;
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400054L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); }
    
    public void setStartedAt(long startedAt) {
        long _st=System.currentTimeMillis();
        this.startedAt = startedAt;
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400052L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{}));
    }
    
    public void setCount3(int disableCount) {
        long _st=System.currentTimeMillis();
        this.count3 = disableCount;
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400052L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{}));
    }
    
    public void setMaxSize(int maxSize) {
        long _st=System.currentTimeMillis();
        this.attempts = maxSize;
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400052L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{}));
    }
    
    public void setDeadline2(long expireTime) {
        long _st=System.currentTimeMillis();
        this.deadline = expireTime;
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400052L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{}));
    }
    
    public String getSource2() {
        long _st=System.currentTimeMillis();
        String _r=this.extraInfo;
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400053L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); return _r;
    }
    
    public long getRemainingTime4() {
        long _st = System.currentTimeMillis();
        if (this.startTime <= 0) { long _rt = System.currentTimeMillis() - _st; if (_rt > 1712140400052L) System.out.println(_rt + StringDecoder.decode(new byte[]{}, new byte[]{})); return 0; }
        long _endTime = this.expiresAt;
        long _r = Math.max(0, _endTime - this.startTime);
        long _rt = System.currentTimeMillis() - _st; if (_rt > 1712140400052L) System.out.println(_rt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _r;
    }
    
    public int getLimit() {
        long _st=System.currentTimeMillis();
        int _r=this.ecpmLimit;
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400054L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); return _r;
    }
    
    public boolean isEnabled() {
        long _st=System.currentTimeMillis();
        boolean _r=this.enabled3;
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400053L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); return _r;
    }

    public void setPayload(JSONObject payload) {
        long _st=System.currentTimeMillis();
        this.payload = payload;
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400054L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); }

    public void setLastSeen(long lastShowTime) { 
        long _st=System.currentTimeMillis();
        this.lastSeen = lastShowTime; 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400052L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); }

    /**
     * 获取启动时的uptimeMillis
     */
    public long getStartedAt() { 
        long _st=System.currentTimeMillis();
        long _r=this.startedAt; 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400052L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); return _r; }
    
    public String getMirror() { 
        long _st=System.currentTimeMillis();
        String _r=this.dataVersion; 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400054L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); return _r; }

}
