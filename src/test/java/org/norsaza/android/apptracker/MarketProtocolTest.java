package org.norsaza.android.apptracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;

import java.util.Arrays;

import org.junit.Test;

/**
 * Sends the app's own requests and a server's answers through the Market protocol classes.
 */
public class MarketProtocolTest {

    /**
     * The request SearchRunnable sends, wrapped in a Request with the context MarketApiClient
     * builds, survives the trip to bytes and back.
     */
    @Test
    public void searchRequestRoundTrips() throws Exception {
        Market$AppsRequest apps = Market$AppsRequest.newBuilder()
                .setQuery("tracker")
                .setStartIndex(20)
                .setEntriesCount(10)
                .setWithExtendedInfo(true)
                .build();
        // These context values are only carried through the round trip. Nothing here interprets
        // them.
        Market$RequestContext context = Market$RequestContext.newBuilder()
                .setAuthSubToken("token")
                .setUnknown1(0)
                .setVersion(1668)
                .setAndroidId("0000000000000000")
                .setUserLanguage("en")
                .setUserCountry("us")
                .setDeviceAndSdkVersion("sapphire:7")
                .setOperatorAlpha("T-Mobile")
                .setSimOperatorAlpha("T-Mobile")
                .setOperatorNumeric("310260")
                .setSimOperatorNumeric("310260")
                .build();
        Market$Request request = Market$Request.newBuilder()
                .setContext(context)
                .addRequestGroup(Market$Request$RequestGroup.newBuilder().setAppsRequest(apps))
                .build();

        Market$Request parsed = Market$Request.parseFrom(request.toByteArray());

        assertEquals(request, parsed);
        assertEquals(context, parsed.getContext());
        // Set to the default 0 and still reported as present after parsing. Presence is tracked
        // apart from the value.
        assertTrue(parsed.getContext().hasUnknown1());
        assertEquals(1, parsed.getRequestGroupCount());
        Market$AppsRequest parsedApps = parsed.getRequestGroup(0).getAppsRequest();
        assertEquals("tracker", parsedApps.getQuery());
        assertEquals(20L, parsedApps.getStartIndex());
        assertEquals(10, parsedApps.getEntriesCount());
        assertTrue(parsedApps.getWithExtendedInfo());
        // A field never set stays absent after parsing.
        assertFalse(parsedApps.hasAppType());
    }

    /**
     * A server answer with an apps, an image and a comments group parses back into the same
     * messages, in the same order, so MarketApiClient can pair each with its callback.
     */
    @Test
    public void responseWithThreeGroupsParsesBack() throws Exception {
        Market$App app = Market$App.newBuilder()
                .setId("v2:org.example:1:1")
                .setTitle("Example")
                .setAppType(Market$AppType.APPLICATION)
                .setRating("4.5")
                .setRatingsCount(1200)
                .setPackageName("org.example")
                .setVersionCode(7)
                .setExtendedInfo(Market$App$ExtendedInfo.newBuilder()
                        .setDescription("An example")
                        .addPermissionId("android.permission.INTERNET")
                        .addPermissionId("android.permission.WAKE_LOCK")
                        .setPromotionalVideo("video"))
                .build();
        Market$Comment comment = Market$Comment.newBuilder()
                .setText("Works well")
                .setRating(5)
                .setAuthorName("Ann")
                .setCreationTime(1262304000000L)
                .build();
        // Image data travels as ByteString and is compared by content.
        ByteString png = ByteString.copyFrom(new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        Market$Response response = Market$Response.newBuilder()
                .addResponseGroup(Market$Response$ResponseGroup.newBuilder()
                        .setAppsResponse(Market$AppsResponse.newBuilder().addApp(app)))
                .addResponseGroup(Market$Response$ResponseGroup.newBuilder()
                        .setImageResponse(Market$GetImageResponse.newBuilder().setImageData(png)))
                .addResponseGroup(Market$Response$ResponseGroup.newBuilder()
                        .setCommentsResponse(Market$CommentsResponse.newBuilder()
                                .addComments(comment)
                                .setEntriesCount(1)))
                .build();

        Market$Response parsed = Market$Response.parseFrom(response.toByteArray());

        assertEquals(response, parsed);
        // Response groups form a repeated field, and parsing keeps their order.
        assertEquals(3, parsed.getResponseGroupList().size());
        Market$Response$ResponseGroup apps = parsed.getResponseGroup(0);
        Market$Response$ResponseGroup image = parsed.getResponseGroup(1);
        Market$Response$ResponseGroup comments = parsed.getResponseGroup(2);
        // Each group carries only the one message that was set on it.
        assertTrue(apps.hasAppsResponse() && !apps.hasCommentsResponse());
        assertTrue(image.hasImageResponse() && !image.hasAppsResponse());
        assertTrue(comments.hasCommentsResponse() && !comments.hasImageResponse());
        Market$App parsedApp = apps.getAppsResponse().getApp(0);
        assertEquals(app, parsedApp);
        assertEquals(Arrays.asList("android.permission.INTERNET", "android.permission.WAKE_LOCK"),
                parsedApp.getExtendedInfo().getPermissionIdList());
        assertEquals(png, image.getImageResponse().getImageData());
        assertEquals(comment, comments.getCommentsResponse().getComments(0));
        // A creation time beyond int range survives as a 64-bit value.
        assertEquals(1262304000000L,
                comments.getCommentsResponse().getComments(0).getCreationTime());
    }

    /**
     * The descriptor built in Market loads, the enums sit at the indexes their classes read, and
     * the reflection accessors of AppsRequest reach every field, on the message and the builder.
     */
    @Test
    public void descriptorAndAccessorTablesLoad() throws Exception {
        Descriptors.FileDescriptor file = Market.getDescriptor();
        // The class and the file descriptor hand out the same descriptor object.
        assertSame(file.findMessageTypeByName("AppsRequest"), Market$AppsRequest.getDescriptor());
        assertEquals("AppType", Market$AppType.getDescriptor().getName());
        assertEquals("ViewType", Market$AppsRequest$ViewType.getDescriptor().getName());
        // The value name must match the descriptor exactly as it is spelled.
        assertEquals("BILING_ICON",
                Market$GetImageRequest$AppImageUsage.BILING_ICON.getValueDescriptor().getName());

        Market$AppsRequest request = Market$AppsRequest.newBuilder()
                .setAppType(Market$AppType.GAME)
                .setQuery("q")
                .setCategoryId("c")
                .setAppId("a")
                .setWithExtendedInfo(true)
                .setOrderType(Market$AppsRequest$OrderType.NEWEST)
                .setStartIndex(30)
                .setEntriesCount(10)
                .setViewType(Market$AppsRequest$ViewType.PAID)
                .build();
        // getAllFields lists only the fields that are set. A setter that failed to mark its field
        // would drop the count below 9.
        assertEquals(9, request.getAllFields().size());

        // Parsed without the generated classes, then copied back field by field through the
        // builder's reflection setters.
        DynamicMessage dynamic = DynamicMessage.parseFrom(Market$AppsRequest.getDescriptor(),
                request.toByteArray());
        // Merging from a DynamicMessage goes through the builder's reflection setters rather than
        // a typed copy.
        assertEquals(request, Market$AppsRequest.newBuilder().mergeFrom(dynamic).build());
    }
}
