/*
 * Abstract base whose getService looks up the AppComponent in ModuleRegistry by its class key and
 * returns it to the caller.
 */
package unnamed;

/**
 * 获取 Service 的基类。
 */
public abstract class AbstractServiceProvider implements EventReporter {

    public AppComponent getService(){
        long startTime=System.currentTimeMillis();
        { AppComponent appComponent=ModuleRegistry.get(AppComponent.class); {long elapsed=System.currentTimeMillis() - startTime;if(elapsed > 1712140400270L){System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));}}return appComponent;}
    }
}
