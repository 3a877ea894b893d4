// Stand-in for play-services-fitness's FitnessOptions: the Google sign-in extension asking the Fit scopes.
package com.google.android.gms.fitness;

import android.os.Bundle;
import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;
import java.util.ArrayList;
import java.util.List;

public final class FitnessOptions implements GoogleSignInOptionsExtension {
    public static final int ACCESS_READ = 0;

    private final List<Scope> scopes = new ArrayList<>();

    public static Builder builder() { return new Builder(); }

    @Override public int getExtensionType() { return FITNESS; }

    @Override public Bundle toBundle() { return new Bundle(); }

    @Override public List<Scope> getImpliedScopes() { return scopes; }

    public static final class Builder {
        private final FitnessOptions options = new FitnessOptions();

        /**
         * Ignores access and adds only the read scope; the library adds the write scope for
         * ACCESS_WRITE.
         */
        public Builder addDataType(DataType type, int access) {
            Scope scope = new Scope(type.scope);
            if (!options.scopes.contains(scope)) options.scopes.add(scope);
            return this;
        }

        public FitnessOptions build() { return options; }
    }
}
