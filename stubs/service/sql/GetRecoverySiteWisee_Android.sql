-- Recovery site-wise tab (RecoverySiteWise): one row per scheme of the company that scheme SchemeId belongs to:
-- receipts taken between FromDate and ToDate (Recovery), and the agreement and other dues falling due then.
-- answer: list
SELECT s.SchemeId AS Id, s.SchemeName,
  (SELECT COALESCE(SUM(r.RecptTotal), 0) FROM Receipt r WHERE r.SchemeId = s.SchemeId AND r.RecptDt BETWEEN d.F AND d.T)
    AS Recovery,
  (SELECT COALESCE(SUM(u.DueAmt), 0) FROM Due u WHERE u.SchemeId = s.SchemeId AND u.IsAgreement
    AND u.DueDate BETWEEN d.F AND d.T) AS AggDue,
  (SELECT COALESCE(SUM(u.DueAmt), 0) FROM Due u WHERE u.SchemeId = s.SchemeId AND NOT u.IsAgreement
    AND u.DueDate BETWEEN d.F AND d.T) AS NonAggDue
FROM Scheme s CROSS JOIN (SELECT CAST(PARSEDATETIME(:FromDate, 'M/d/yyyy') AS DATE) AS F,
  CAST(PARSEDATETIME(:ToDate, 'M/d/yyyy') AS DATE) AS T) d
WHERE s.CompId = (SELECT CompId FROM Scheme WHERE SchemeId = :SchemeId)
ORDER BY s.SchemeName;
