package app.client.core.network.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.client.core.network.http.mapper.DataExtractor;
import app.client.core.network.http.mapper.StatusMapper;
import app.network.response.ApiResponse;

import org.junit.Test;

/** The API envelope: a status other than OK is an error even when the HTTP call succeeded. */
public class ResponseUnwrappingTest {

    /**
     * Builds an envelope by setting its public fields directly.
     */
    private static ApiResponse<String> response(ApiResponse.Status status, String data) {
        ApiResponse<String> response = new ApiResponse<>();
        response.status = status;
        response.data = data;
        return response;
    }

    @Test
    public void okPassesThroughAndItsDataIsUnwrapped() {
        Object data = StatusMapper.INSTANCE.apply(response(ApiResponse.Status.OK, "payload"))
                .map(DataExtractor.INSTANCE).blockingGet();
        assertEquals("payload", data);
    }

    @Test
    public void errorStatusFailsWithTheStatusInTheMessage() {
        Throwable error = StatusMapper.INSTANCE.apply(response(ApiResponse.Status.ERROR, "ignored"))
                .map(DataExtractor.INSTANCE).test().errors().get(0);
        // assertSame on the class, so a subclass of RuntimeException would fail this test.
        assertSame(RuntimeException.class, error.getClass());
        assertEquals("Server exception (status = ERROR)", error.getMessage());
    }

    @Test(expected = NullPointerException.class)
    public void okWithoutDataFails() throws Exception {
        // An OK envelope with null data must throw NullPointerException rather than give an empty
        // result.
        DataExtractor.INSTANCE.apply(response(ApiResponse.Status.OK, null));
    }
}
