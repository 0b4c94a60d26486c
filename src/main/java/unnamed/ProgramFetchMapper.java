/*
 * Maps a program fetch outcome into a built yl0 status message. Kind 0 takes an HTTP response: it
 * accepts only status 200, decodes the body into a w7 program, checks it and has fetcher.h.a
 * verify it, then packs metadata and program data with STATUS_UPDATE_PROGRAM_BYTECODE. Each
 * rejection logs an event through fetcher.g and returns a matching failure status. Kinds 1 and
 * above log a network event and return the runtime-exception status.
 */
package unnamed;

import dramerex.au0;
import dramerex.hc3;
import dramerex.i11;
import dramerex.jb1;
import dramerex.mb1;
import dramerex.mm2;
import dramerex.nl0;
import dramerex.qm1;
import dramerex.r92;
import dramerex.rm2;
import dramerex.s01;
import dramerex.sq;
import dramerex.to3;
import dramerex.vi3;
import dramerex.xl0;
import dramerex.yk0;
import dramerex.yl0;

import android.text.TextUtils;

import com.google.common.base.Function;

import java.nio.charset.StandardCharsets;

public final class ProgramFetchMapper implements Function {
	public final int kind;
	public final mm2 fetcher;

	public ProgramFetchMapper(mm2 fetcher, int i) {
		this.kind = i;
		this.fetcher = fetcher;
	}

	@Override
	public final Object apply(Object obj) {
		mm2 fetcher = this.fetcher;
		hc3 runtimeFailure = hc3.STATUS_FAILURE_INVALID_RESPONSE_HTTP_RUNTIME_EXCEPTION;
		switch (this.kind) {
			case 0:
				s01 response = (s01) obj;
				vi3 events = fetcher.g;
				// Any other status skips decoding: it logs code 20002 with the UTF-8 text of
				// to3.b() and returns HTTP_ERROR.
				if (((i11) response).a == 200) {
					try {
						i11 httpResponse = (i11) response;
						// Uses the platform default charset, which is UTF-8 on Android.
						String body = new String(httpResponse.b);
						if (!TextUtils.isEmpty(body)) {
							dramerex.w7 program = dramerex.w7.a(dramerex.re.a(body, true), nl0.b());
							// Both r() and s() must hold; otherwise the result is the same
							// empty-response event and EMPTY_BYTECODE status as an empty body.
							if (program.p().r() && program.p().s()) {
								// When fetcher.h.a returns false, the signature-verification event
								// and status are returned instead.
								if (fetcher.h.a(program)) {
									xl0 successBuilder = yl0.s();
									au0 metadataBuilder = rm2.t();
									r92 programInfo = program.p().q();
									metadataBuilder.b();
									((rm2) metadataBuilder.b).a(programInfo);
									mb1 entries = program.o();
									metadataBuilder.b();
									rm2 metadataMessage = (rm2) metadataBuilder.b;
									mb1 list = rm2.b(metadataMessage);
									// Replace the list with a larger copy before appending when the flag is not set
									if (!((dramerex.j) list).a) {
										jb1 growable = (jb1) list;
										rm2.d(metadataMessage, growable.a(growable.c * 2));
									}
									dramerex.f.a(entries, rm2.b(metadataMessage));
									// The finished rm2 is built first, so the yl0 gets a complete
									// metadata message holding the program info and the appended
									// entries.
									rm2 metadata = (rm2) metadataBuilder.a();
									successBuilder.b();
									((yl0) successBuilder.b).a(metadata);
									sq programData = program.p().p();
									successBuilder.b();
									((yl0) successBuilder.b).a(programData);
									successBuilder.c(hc3.STATUS_UPDATE_PROGRAM_BYTECODE);
									return (yl0) successBuilder.a();
								}
								events.b(yk0.EVENT_ID_ORCAS_FETCHER_PROGRAM_SIGNATURE_VERIFICATION_FAILURE);
								xl0 signatureFailureBuilder = yl0.s();
								signatureFailureBuilder.c(hc3.STATUS_FAILURE_INVALID_RESPONSE_SIGNATURE_VALIDATION_FAILED);
								return (yl0) signatureFailureBuilder.a();
							}
							events.b(yk0.EVENT_ID_ORCAS_FETCHER_PROGRAM_EMPTY_RESPONSE);
							xl0 invalidBytecodeBuilder = yl0.s();
							invalidBytecodeBuilder.c(hc3.STATUS_FAILURE_INVALID_RESPONSE_EMPTY_BYTECODE);
							return (yl0) invalidBytecodeBuilder.a();
						}
						events.b(yk0.EVENT_ID_ORCAS_FETCHER_PROGRAM_EMPTY_RESPONSE);
						xl0 emptyBuilder = yl0.s();
						emptyBuilder.c(hc3.STATUS_FAILURE_INVALID_RESPONSE_EMPTY_BYTECODE);
						return (yl0) emptyBuilder.a();
					} catch (Throwable e) {
						yk0 eventId = yk0.EVENT_ID_UNSPECIFIED;
						((qm1) events.a).a(20004, -1L, e, null);
						xl0 decodeFailureBuilder = yl0.s();
						decodeFailureBuilder.c(hc3.STATUS_FAILURE_INVALID_RESPONSE_DECODE_FAILURE);
						return (yl0) decodeFailureBuilder.a();
					}
				}
				yk0 httpEventId = yk0.EVENT_ID_UNSPECIFIED;
				String errorText = new String(to3.b(), StandardCharsets.UTF_8);
				((qm1) events.a).a(20002, -1L, null, errorText);
				xl0 httpErrorBuilder = yl0.s();
				httpErrorBuilder.c(hc3.STATUS_FAILURE_INVALID_RESPONSE_HTTP_ERROR);
				return (yl0) httpErrorBuilder.a();
			case 1:
				// Kind 1 and every higher kind differ only in the logged event; both return
				// HTTP_RUNTIME_EXCEPTION.
				fetcher.g.b(yk0.EVENT_ID_ORCAS_FETCHER_PROGRAM_UNKNOWN_HOST_EXCEPTION);
				xl0 unknownHostBuilder = yl0.s();
				unknownHostBuilder.c(runtimeFailure);
				return (yl0) unknownHostBuilder.a();
			default:
				fetcher.g.b(yk0.EVENT_ID_ORCAS_FETCHER_PROGRAM_SOCKET_EXCEPTION);
				xl0 socketErrorBuilder = yl0.s();
				socketErrorBuilder.c(runtimeFailure);
				return (yl0) socketErrorBuilder.a();
		}
	}
}
