-- Schemes of company CompID (scheme list of Menu_Activity, scheme spinner of WalkinsBetweenDates).
SELECT SchemeId, SchemeName FROM Scheme WHERE CompId = :CompID ORDER BY SchemeName;
