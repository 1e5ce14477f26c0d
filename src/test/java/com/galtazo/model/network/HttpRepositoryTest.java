/*
 * Runs HttpRepository under Robolectric against a local MockWebServer and checks how each reply
 * becomes data or a typed exception. Every test enqueues its canned reply before calling, then
 * blocks on the returned Observable. It then reads the recorded request, or maps the error through
 * ExceptionFactory to the text a user would see. The interceptor passed in selects the rules:
 * HttpInterceptor for ordinary calls, HttpLoginInterceptor for login.
 */
package com.galtazo.model.network;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.utils.SPUtils;
import com.blankj.utilcode.utils.Utils;
import com.galtazo.infrastructure.R;
import com.melvetix.exception.ExceptionFactory;
import com.melvetix.http.exception.ConnectionException;
import com.melvetix.http.exception.LoginErrorException;
import com.melvetix.http.exception.ServerResultException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The HTTP rules every job rests on, through HttpRepository built as AppModule builds it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpRepositoryTest {

    /**
     * Started in setUp and shut down after each test. Replies are served in the order they were
     * enqueued, one per request.
     */
    private final MockWebServer server = new MockWebServer();
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Utils needs the context before SPUtils or Utils.getContext() is used, and the stored
        // token is read through SPUtils.
        Utils.init(context);
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private HttpRepository repository(okhttp3.Interceptor interceptor) {
        return new HttpRepository(server.url("/").toString(), context, interceptor);
    }

    private Throwable errorOf(io.reactivex.Observable<?> call) {
        try {
            // blockingFirst rethrows a RuntimeException as it is and wraps a checked one. The
            // instanceof checks in the tests therefore expect the repository's exceptions to be
            // unchecked.
            call.blockingFirst();
        } catch (RuntimeException e) {
            return e;
        }
        // Reaching this line means the Observable emitted a value. fail() throws, so the return
        // below is only there for the compiler.
        fail("the call succeeded");
        return null;
    }

    @Test
    public void sendsStoredTokenAndUnwrapsSuccess() throws Exception {
        // The token in the "login" preferences must reach the server as "Bearer " followed by the
        // token.
        new SPUtils("login").putString("token", "abc123");
        // A code of 0 marks success; getData() returns the unwrapped data field, here true.
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":true}"));

        Boolean sent = repository(new HttpInterceptor(context)).getCode("13800000000", 1).blockingFirst().getData();

        assertTrue(sent);
        assertEquals("Bearer abc123", server.takeRequest().getHeader("Authorization"));
    }

    @Test
    public void serverErrorCodeBecomesServerResultWithItsMessage() {
        // A non-zero code with a msg must become ServerResultException. ExceptionFactory must then
        // show the server's msg unchanged.
        server.enqueue(new MockResponse().setBody("{\"code\":1,\"msg\":\"店铺不存在\"}"));

        Throwable e = errorOf(repository(new HttpInterceptor(context)).getShopType("shop_type"));

        assertTrue(e instanceof ServerResultException);
        assertEquals("店铺不存在", new ExceptionFactory(context).getExceptionMessage(e));
    }

    @Test
    public void rejectedLoginBecomesLoginError() {
        // An HTTP 401 on login maps to LoginErrorException. Its user text is the generic
        // unknown-exception string.
        server.enqueue(new MockResponse().setResponseCode(401));

        Throwable e = errorOf(repository(new HttpLoginInterceptor(context)).login("13800000000", "wrong"));

        assertTrue(e instanceof LoginErrorException);
        assertEquals(context.getString(R.string.tv_common_unknown_exception), new ExceptionFactory(context).getExceptionMessage(e));
    }

    @Test
    public void unreachableServerBecomesConnectionError() throws Exception {
        HttpRepository repository = repository(new HttpInterceptor(context));
        // The repository is built while the server is up, so its base URL points at a port that no
        // longer answers once the server is shut down. The failed connect must map to
        // ConnectionException.
        server.shutdown();

        Throwable e = errorOf(repository.getShopType("shop_type"));

        assertTrue(e instanceof ConnectionException);
        assertEquals(context.getString(R.string.tv_common_connection_exception), new ExceptionFactory(context).getExceptionMessage(e));
    }
}
