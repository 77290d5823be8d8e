/*
 * Round-trips each barcode schema through its text: a schema built from fields is turned into text
 * with toBarcodeText, and the same class's companion parse reads it back. Several values put ';'
 * and ':' inside fields, so the round trip holds only if the encoding keeps them from being read
 * as field breaks. A second test gives each parser text of another kind and expects null.
 */
package com.app.data.model.barcode.schema;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The text a created code carries parses back, through the scan side's parsers, to the same fields. */
public class SchemaRoundTripTest {
    @Test
    public void createdTextParsesBackToTheSameFields() {
        // The true argument comes back through isHidden, and the separators inside the name and
        // password must survive intact.
        WifiSchema wifi = WifiSchema.Companion.parse(
                new WifiSchema("WPA", "My;Net", "p:w", true, null, null, null, null).toBarcodeText());
        assertEquals("My;Net", wifi.getName());
        assertEquals("p:w", wifi.getPassword());
        assertTrue(wifi.isHidden());

        SmsSchema sms = SmsSchema.Companion.parse(new SmsSchema("+1", "hi:there").toBarcodeText());
        assertEquals("+1", sms.getPhone());
        assertEquals("hi:there", sms.getMessage());

        EmailSchema email = EmailSchema.Companion.parse(new EmailSchema("a@b.org", "Sub", "Body").toBarcodeText());
        assertEquals("a@b.org", email.getEmail());
        assertEquals("Sub", email.getSubject());
        assertEquals("Body", email.getMessage());

        // Only longitude and label are asserted; the negative two-decimal value checks that sign
        // and digits come back unchanged as text.
        GeoSchema geo = GeoSchema.Companion.parse(new GeoSchema("1.5", "-2.25", "Home").toBarcodeText());
        assertEquals("-2.25", geo.getLongitude());
        assertEquals("Home", geo.getLabel());

        // The two times differ by 3,600,000 ms, which is one hour, and both must come back exact
        // to the millisecond.
        VEventSchema event = VEventSchema.Companion.parse(
                new VEventSchema("Meet", 1700000000000L, 1700003600000L, "Room 1", null).toBarcodeText());
        assertEquals("Meet", event.getTitle());
        assertEquals(1700000000000L, event.getStartTime());
        assertEquals(1700003600000L, event.getEndTime());
        assertEquals("Room 1", event.getLocation());

        // Only the positional fields given values are asserted; the trailing true is passed in but
        // not checked.
        VCardSchema card = VCardSchema.Companion.parse(new VCardSchema("Jane", "Doe", null, "Acme", "CEO", "j@acme.org",
                null, null, null, null, null, "+123", null, null, null, null, null, "1 Main St", null, null,
                "https://acme.org", true).toBarcodeText());
        assertEquals("Jane", card.getFirstName());
        assertEquals("Doe", card.getLastName());
        assertEquals("Acme", card.getOrganization());
        assertEquals("CEO", card.getJobTitle());
        assertEquals("+123", card.getPhone());
        assertEquals("1 Main St", card.getAddress());
        assertEquals("https://acme.org", card.getUrl());
    }

    @Test
    public void parsersRejectOtherKinds() {
        // Each parser rejects text of another kind by returning null rather than a schema with
        // empty fields.
        assertNull(GeoSchema.Companion.parse("https://example.org"));
        assertNull(UrlSchema.Companion.parse("geo:1,2"));
        assertNull(PhoneSchema.Companion.parse("hello"));
        assertNull(WifiSchema.Companion.parse("hello"));
        assertNull(VCardSchema.Companion.parse("hello"));
        // The TEL: prefix is removed, and the space inside the number is kept.
        assertEquals("+49 30", PhoneSchema.Companion.parse("TEL:+49 30").getPhone());
    }
}
