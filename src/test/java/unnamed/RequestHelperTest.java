package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.volley.ExecutorDelivery;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.NoCache;
import com.talratra.guang.base.net.BaseModel;
import com.talratra.guang.base.net.YGServerError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The model request: each answer reaches the caller once. */
@RunWith(RobolectricTestRunner.class)
public class RequestHelperTest {

    @Test
    public void aServerErrorWithACodeIsReportedOnce() throws Exception {
        BaseRequestManager manager = new BaseRequestManager(RuntimeEnvironment.getApplication()) {
            @Override
            public String getTag() {
                return "";
            }

            // signing reads the server mode, a hidden default that can't be parsed here (README)
            @Override
            public String hashBody(String requestBody) {
                return requestBody;
            }
        };
        YGServerError error = new YGServerError();
        error.setErrorCode(5);
        // the server's error answer with its code, as YGJsonRequest makes it (its reading of an answer stops at hidden strings here)
        manager.requestQueue = new RequestQueue(new NoCache(), request -> {
            throw error;
        }, 1, new ExecutorDelivery(Runnable::run));
        CountDownLatch finished = new CountDownLatch(1);
        manager.requestQueue.addRequestFinishedListener(request -> finished.countDown());
        manager.requestQueue.start();

        List<ModelResult<BaseModel>> results = new CopyOnWriteArrayList<>();
        manager.postRequest(null, "http://127.0.0.1/m", BaseModel.class, null, results::add);
        assertTrue(finished.await(30, TimeUnit.SECONDS));
        manager.requestQueue.stop();
        assertEquals(1, results.size());
    }
}
