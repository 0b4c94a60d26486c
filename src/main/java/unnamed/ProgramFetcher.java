/*
 * Provides two Guava Function steps over a km2 dependency holder, chosen by kind. Kind 0 checks an
 * fk architecture and throws jm2 for ordinals outside 1 to 5. Any other kind asks a qt0 client,
 * built from the current architecture and the request's id and checksum, for a response. It then
 * turns that response into a yl0 result whose status reports no update, a validation failure, or
 * accepted program data; accepted results also carry an updated rm2 request and both payloads.
 * Every rejection and the no-update case record an event.
 */
package unnamed;

import dramerex.au0;
import dramerex.fk;
import dramerex.gk;
import dramerex.hc3;
import dramerex.jl1;
import dramerex.jm2;
import dramerex.km2;
import dramerex.nl0;
import dramerex.om1;
import dramerex.qm1;
import dramerex.qt0;
import dramerex.rm2;
import dramerex.sh3;
import dramerex.sm2;
import dramerex.sq;
import dramerex.tt0;
import dramerex.uo3;
import dramerex.vi3;
import dramerex.vm2;
import dramerex.xl0;
import dramerex.xm2;
import dramerex.yi1;
import dramerex.yk0;
import dramerex.yl0;

import android.content.Context;
import android.text.TextUtils;

import com.google.common.base.Function;
import com.google.common.io.Files;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class ProgramFetcher implements Function {
    public final int kind;
    public final km2 dependencies;

    public ProgramFetcher(km2 dependencies, int kind) {
        this.kind = kind;
        this.dependencies = dependencies;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        int kind = this.kind;
        km2 dependencies = this.dependencies;
        switch (kind) {
            case 0:
                {
                    // Rejects architectures whose ordinal is outside 1..5
                    fk architecture = (fk) obj;
                    Pattern pattern = gk.c;
                    int ordinal = architecture.ordinal();
                    // For example, ordinal 0 or 6 is logged with code 15203 and the architecture
                    // name and then throws jm2, while ordinals 1 through 5 return 0.
                    if (ordinal != 1 && ordinal != 2 && ordinal != 3 && ordinal != 4 && ordinal != 5) {
                        vi3 eventLogger = dependencies.d;
                        yk0 eventId = yk0.EVENT_ID_UNSPECIFIED;
                        String architectureName = architecture.name();
                        ((qm1) eventLogger.a).a(15203, -1L, null, architectureName);
                        throw new jm2();
                    }
                    return 0;
                }
            default:
                {
                    rm2 request = (rm2) obj;
                    jl1 architectureProvider = dependencies.b;
                    // The current id and checksum go to the client and are later compared with the
                    // response to detect an unchanged program.
                    String currentId = request.r().r();
                    String currentChecksum = request.r().o();
                    vi3 eventLogger = dependencies.d;
                    yk0 eventId = yk0.EVENT_ID_DG_FETCHER_GASS_CLIENT_INVOCATION;
                    om1 reporter;
                    // trace.b() runs before the client work. On any Throwable, trace.a(e) and then
                    // trace.a() run before the rethrow; on success, trace.a() runs once after the
                    // status is read.
                    sh3 trace = new sh3(eventId, eventLogger.b, reporter = eventLogger.a);
                    vm2 response;
                    try {
                        trace.b();
                        Context context = dependencies.a;
                        fk architecture = (fk) architectureProvider.get();
                        dramerex.u6 settings = dependencies.g;
                        qt0 client = new qt0(context, architecture, currentId, currentChecksum, settings);
                        long startTime = client.i;
                        try {
                            response = null;
                            // Waits on client.f for at most 50 000 ms. An interrupt is logged with
                            // code 2009 and treated as no response, and code 3004 is logged with
                            // the start time once the wait ends either way.
                            response = (vm2) client.f.poll(50000L, TimeUnit.MILLISECONDS);
                        } catch (InterruptedException e) {
                            client.a(2009, startTime, e);
                            response = null;
                        }
                        client.a(3004, startTime, null);
                        // A timeout or interrupt leaves response null, so a vm2 built with (null,
                        // 1, 1) is used instead and the status checks below never see null.
                        if (response == null) {
                            response = new vm2(null, 1, 1);
                        }
                    } catch (Throwable e) {
                        try {
                            trace.a(e);
                            throw e;
                        } finally {
                            trace.a();
                        }
                    }
                    int status = response.c;
                    trace.a();
                    hc3 resultStatus = hc3.STATUS_NO_UPDATE;
                    yl0 result;
                    if (status == 2) {
                        eventLogger.b(yk0.EVENT_ID_DG_FETCHER_PROGRAM_NO_UPDATE);
                        xl0 builder = yl0.s();
                        builder.c(resultStatus);
                        result = (yl0) builder.a();
                    } else {
                        byte[] program = response.b;
                        // A null or zero-length program is rejected with the empty-bytecode status
                        // before any parsing.
                        if (program != null && program.length != 0) {
                            tt0 programResponse;
                            try {
                                if (false) {
                                    throw (yi1) null;
                                }
                                // Parse failures return at once: a yi1 is logged with code 15204
                                // and gives the proto-error status, and a NullPointerException
                                // logs its own event and gives the NPE status.
                                programResponse = tt0.a(program, nl0.b());
                            } catch (yi1 e) {
                                yk0 unspecifiedEvent = yk0.EVENT_ID_UNSPECIFIED;
                                ((qm1) reporter).a(15204, -1L, e, null);
                                xl0 builder = yl0.s();
                                builder.c(hc3.STATUS_FAILURE_INVALID_RESPONSE_PROTO_ERROR);
                                return (yl0) builder.a();
                            } catch (NullPointerException e) {
                                eventLogger.b(yk0.EVENT_ID_DG_FETCHER_NPE_PARSING_GASS_PROGRAM);
                                xl0 builder = yl0.s();
                                builder.c(hc3.STATUS_FAILURE_INVALID_RESPONSE_PROTO_ERROR_NPE);
                                return (yl0) builder.a();
                            }
                            // The parsed response counts only if its id and checksum are both
                            // non-empty and its bytecode has at least one byte; otherwise the
                            // empty-bytecode event is logged.
                            if (!programResponse.p().r().isEmpty() && !programResponse.p().o().isEmpty()
                                    && programResponse.o().c().length != 0) {
                                // Accepted when the request equals rm2.q() or its id or checksum
                                // differs. Id A with checksum X against a response with A and Y is
                                // accepted; A and X on both sides logs the same-checksum event.
                                if (request.equals(rm2.q()) || !TextUtils.equals(request.r().r(), programResponse.p().r())
                                        || !TextUtils.equals(request.r().o(), programResponse.p().o())) {
                                    // Only status 4 has its payload checked; status 3 and other
                                    // statuses go straight to building the result.
                                    if (status == 4) {
                                        // Writes the payload to a temporary file to verify it
                                        xm2 verifier = dependencies.f;
                                        byte[] payload = programResponse.q().c();
                                        File tempFile = verifier.a;
                                        boolean verified;
                                        // A GeneralSecurityException or IOException while writing
                                        // or checking the file is logged with code 2026 and counts
                                        // as a failed check.
                                        try {
                                            Files.a(tempFile);
                                            Files.b(tempFile, payload);
                                            verified = uo3.a(tempFile);
                                        } catch (GeneralSecurityException | IOException e) {
                                            vi3 verifierLogger = verifier.c;
                                            yk0 unspecifiedEvent = yk0.EVENT_ID_UNSPECIFIED;
                                            ((qm1) verifierLogger.a).a(2026, -1L, e, null);
                                            verified = false;
                                        }
                                        // The file is deleted whether or not the check passed, and
                                        // a SecurityException from the delete is ignored.
                                        try {
                                            tempFile.delete();
                                        } catch (SecurityException e) {
                                        }
                                        if (!verified) {
                                            eventLogger.b(yk0.EVENT_ID_DG_FETCHER_PROGRAM_SIGNATURE_VERIFICATION_FAILURE);
                                            xl0 builder = yl0.s();
                                            builder.c(hc3.STATUS_FAILURE_INVALID_RESPONSE_SIGNATURE_VALIDATION_FAILED);
                                            return (yl0) builder.a();
                                        }
                                    }
                                    xl0 builder = yl0.s();
                                    // Status 3 gives the program-bytecode update, 4 the
                                    // VM-and-bytecode update, 6 architecture-not-supported, and
                                    // any other value STATUS_UNKNOWN; every one of these results
                                    // still carries the new program data.
                                    if (status != 2) {
                                        if (status != 3) {
                                            if (status != 4) {
                                                if (status != 6) {
                                                    resultStatus = hc3.STATUS_UNKNOWN;
                                                } else {
                                                    resultStatus = hc3.STATUS_FAILURE_ARCHITECTURE_NOT_SUPPORTED;
                                                }
                                            } else {
                                                resultStatus = hc3.STATUS_UPDATE_VM_AND_PROGRAM_BYTECODE;
                                            }
                                        } else {
                                            resultStatus = hc3.STATUS_UPDATE_PROGRAM_BYTECODE;
                                        }
                                    }
                                    builder.c(resultStatus);
                                    // The updated request holds the response's program info plus
                                    // architecture.a from a second architectureProvider.get()
                                    // call, with bit 1 OR-ed in through rm2.c and rm2.g.
                                    au0 requestBuilder = rm2.t();
                                    sm2 programInfo = programResponse.p();
                                    requestBuilder.b();
                                    ((rm2) requestBuilder.b).a(programInfo);
                                    fk architecture = (fk) architectureProvider.get();
                                    requestBuilder.b();
                                    rm2 message = (rm2) requestBuilder.b;
                                    rm2.f(message, architecture.a);
                                    rm2.g(message, rm2.c(message) | 1);
                                    rm2 updatedRequest = (rm2) requestBuilder.a();
                                    builder.b();
                                    ((yl0) builder.b).a(updatedRequest);
                                    sq vmPayload = programResponse.q();
                                    builder.b();
                                    ((yl0) builder.b).b(vmPayload);
                                    sq bytecode = programResponse.o();
                                    builder.b();
                                    ((yl0) builder.b).a(bytecode);
                                    return (yl0) builder.a();
                                }
                                eventLogger.b(yk0.EVENT_ID_DG_FETCHER_PROGRAM_SAME_CHECKSUM);
                            } else {
                                eventLogger.b(yk0.EVENT_ID_DG_FETCHER_PROGRAM_EMPTY_BYTECODE);
                            }
                            // Both the unchanged-program and the empty-field rejections end here
                            // with one shared validation-failed status, after each logs its own
                            // event.
                            xl0 builder = yl0.s();
                            builder.c(hc3.STATUS_FAILURE_INVALID_RESPONSE_PROGRAM_VALIDATION_FAILED);
                            result = (yl0) builder.a();
                        } else {
                            eventLogger.b(yk0.EVENT_ID_GET_EMPTY_PROGRAM_FROM_GASS);
                            xl0 builder = yl0.s();
                            builder.c(hc3.STATUS_FAILURE_INVALID_RESPONSE_EMPTY_BYTECODE);
                            result = (yl0) builder.a();
                        }
                    }
                    return result;
                }
        }
    }
}
