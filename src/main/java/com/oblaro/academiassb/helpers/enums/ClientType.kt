/*
 * Lists the client identifier constants, ending with NONE.
 */
package com.oblaro.academiassb.helpers.enums

enum class ClientType {
    VELOCITY,SIS,
    SISM,
    SOMMET,
    GNA,
    GEDU,
    DMUK,
    BOITEKANELO,
    STS,
    EMN,
    BUZZ,
    UCC,
    BRITTS,
    RRU_UAE,
    NONE
}
