package androidx.credentials;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for androidx.credentials' get request: the options asked for. */
public class GetCredentialRequest {
    final List<CredentialOption> credentialOptions;

    /** The options under the app's R8 name. */
    public final List<CredentialOption> a;

    GetCredentialRequest(List<CredentialOption> credentialOptions) {
        this.credentialOptions = credentialOptions;
        this.a = credentialOptions;
    }

    public static class Builder {
        private final List<CredentialOption> options = new ArrayList<>();

        public Builder addCredentialOption(CredentialOption option) {
            options.add(option);
            return this;
        }

        public GetCredentialRequest build() {
            return new GetCredentialRequest(options);
        }
    }
}
